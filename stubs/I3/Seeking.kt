// Stand-ins for Media3's timestamp seeker (i_2), an extractor input over bytes (o_2: its position and length, n peeks) and the search result (h_2: type, time, position; d none in range).
package I3

interface i_2 {
    fun k(input: o_2, targetTime: Long): h_2
    fun l()
}

class o_2(private val data: ByteArray, private val position: Long) {
    fun getPosition() = position

    fun getLength() = data.size.toLong()

    /**
     * Unlike Media3's peekFully, every peek here copies from the same fixed position; none
     * advances it.
     */
    fun n(target: ByteArray, offset: Int, length: Int) = System.arraycopy(data, position.toInt(), target, offset, length)
}

class h_2(@JvmField val type: Int, @JvmField val time: Long, @JvmField val position: Long) {
    companion object {
        @JvmField val d = h_2(-3, -9223372036854775807L, -1L)
    }
}
