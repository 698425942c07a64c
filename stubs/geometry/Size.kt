// Stand-ins for Compose's Size under the readable name the code uses (the one class c1.e_2).
package geometry

class Size(packed: Long) : c1.e_2(packed) {
    companion object {
        /** Both dimensions NaN. */
        const val UNSPECIFIED = 9205357640488583168L

        @JvmStatic fun pack(width: Float, height: Float): Long =
            (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }
}
