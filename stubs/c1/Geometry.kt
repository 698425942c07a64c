// Stand-ins for Compose's Size (c1.e_2) and Offset (c1.b_2: its packed value a; d adds, f scales, a copies with one axis set), each a packed pair of floats, x / width in the high 32 bits, and Rect (c1.c_2: a contains, i translates).
package c1

open class c_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    override fun equals(other: Any?) = other is c_2 && a == other.a && b == other.b && c == other.c && d == other.d

    override fun hashCode() = listOf(a, b, c, d).hashCode()

    override fun toString() = "Rect.fromLTRB($a, $b, $c, $d)"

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

class b_2(@JvmField val a: Long = 0L) {
    companion object {
        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        @JvmStatic fun f(scale: Float, a: Long): Long =
            pack(Float.fromBits((a shr 32).toInt()) * scale, Float.fromBits(a.toInt()) * scale)

        /** copy with defaults [mask]: 1 keeps x and sets y to [value], 2 keeps y and sets x. */
        @JvmStatic fun a(value: Float, mask: Int, a: Long): Long =
            if (mask and 1 != 0) pack(Float.fromBits((a shr 32).toInt()), value) else pack(value, Float.fromBits(a.toInt()))

        @JvmStatic fun d(a: Long, b: Long): Long {
            val x = Float.fromBits((a shr 32).toInt()) + Float.fromBits((b shr 32).toInt())
            val y = Float.fromBits(a.toInt()) + Float.fromBits(b.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
