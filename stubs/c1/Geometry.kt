// Stand-ins for Compose's Size (c1.e_2) and Offset (c1.b_2), each a packed pair of floats, x / width in the high 32 bits, and Rect (c1.c_2).
package c1

data class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    /** contains(Offset). */
    fun a(offset: Long): Boolean {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return x >= a && x < c && y >= b && y < d
    }

    /** translate(Offset). */
    fun i(offset: Long): c_2 {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return c_2(a + x, b + y, c + x, d + y)
    }
}

open class e_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic fun b(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

class b_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun d(a: Long, b: Long): Long {
            val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((b shr 32).toInt())
            val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
