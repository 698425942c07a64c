// Stand-in for Media3's PS extractor helper: a reads the big-endian int at a position.
package N3

object b_2 {
    @JvmStatic
    fun a(data: ByteArray, position: Int): Int =
        (data[position].toInt() and 0xFF shl 24) or (data[position + 1].toInt() and 0xFF shl 16) or
            (data[position + 2].toInt() and 0xFF shl 8) or (data[position + 3].toInt() and 0xFF)
}
