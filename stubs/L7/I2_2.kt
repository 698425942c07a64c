// Stand-in for Compose's Size.center: the packed (width / 2, height / 2) offset of a packed size.
package L7

object I2_2 {
    @JvmStatic fun b(size: Long): Long {
        val x = Float.fromBits((size shr 32).toInt()) / 2f
        val y = Float.fromBits(size.toInt()) / 2f
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
