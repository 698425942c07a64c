// Stand-ins for Compose's Size under the readable name the code uses (the one class c1.e_2) and IntRect (Bounds, b its height).
package geometry

class Size(packed: Long) : c1.e_2(packed) {
    companion object {
        /** Both dimensions NaN. */
        const val UNSPECIFIED = 9205357640488583168L

        @JvmStatic fun pack(width: Float, height: Float): Long =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}

class Bounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun b(): Int = bottom - top
}
