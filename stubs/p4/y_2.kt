// Stand-in for Media3's PS duration reader: c peeks the 33-bit system clock reference (90 kHz) of a pack header, or the unset time when its marker bits are wrong.
package p4

object y_2 {
    @JvmStatic
    fun c(buffer: q3.o_2): Long {
        if (buffer.a() < 6) return -9223372036854775807L
        var bits = 0L
        for (i in 0 until 6) bits = bits shl 8 or (buffer.a[buffer.b + i].toLong() and 0xFF)
        val markers = (1L shl 42) or (1L shl 26) or (1L shl 10) or 1L
        if (bits ushr 46 != 1L || bits and markers != markers) return -9223372036854775807L
        return (bits ushr 43 and 7 shl 30) or (bits ushr 27 and 0x7FFF shl 15) or (bits ushr 11 and 0x7FFF)
    }
}
