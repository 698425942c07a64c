// Stand-ins for Media3's ParsableByteArray (o_2: data a, position b, limit c) and TimestampAdjuster (t_2: b turns 90 kHz ticks into microseconds).
package q3

class o_2 {
    @JvmField var a = ByteArray(0)
    @JvmField var b = 0
    @JvmField var c = 0

    /** Bytes left. */
    fun a() = c - b

    /** Resets to [limit] bytes, growing the data when it is smaller. */
    fun C(limit: Int) {
        if (a.size < limit) a = ByteArray(limit)
        b = 0
        c = limit
    }

    fun D(data: ByteArray, limit: Int) {
        a = data
        b = 0
        c = limit
    }

    fun F(position: Int) {
        // Media3 rejects a position outside 0 to limit; this stub takes any.
        b = position
    }

    fun G(count: Int) {
        b += count
    }

    fun t() = a[b++].toInt() and 0xFF

    fun z() = t() shl 8 or t()
}

class t_2 {
    fun b(ticks: Long) = ticks * 1_000_000L / 90_000L
}
