// Stand-ins for a dex parser: the dex file (Z5.g_2, read from the header's string, type and class-def tables) and its class defs (Z5.b_2).
package Z5

import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

class b_2(private val descriptor: String) {
    fun a(): String = descriptor
}

class g_2(@JvmField val classes: List<b_2>) {
    companion object {
        @JvmStatic fun a(input: InputStream): g_2 {
            val buf = ByteBuffer.wrap(input.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
            if (buf.limit() < 0x70 || buf.get(0) != 'd'.code.toByte() || buf.get(1) != 'e'.code.toByte() ||
                buf.get(2) != 'x'.code.toByte() || buf.get(3) != '\n'.code.toByte()
            ) throw IOException("Not a dex file")
            if (buf.getInt(40) != 0x12345678) throw IOException("Unsupported endian tag")
            val stringIdsOff = buf.getInt(60)
            val typeIdsOff = buf.getInt(68)
            val classDefsSize = buf.getInt(96)
            val classDefsOff = buf.getInt(100)
            val classes = ArrayList<b_2>(classDefsSize)
            for (i in 0 until classDefsSize) {
                val typeIdx = buf.getInt(classDefsOff + i * 32)
                val stringIdx = buf.getInt(typeIdsOff + typeIdx * 4)
                classes.add(b_2(readString(buf, buf.getInt(stringIdsOff + stringIdx * 4))))
            }
            return g_2(classes)
        }

        // string_data_item: uleb128 UTF-16 length, then MUTF-8 bytes ending in 0.
        private fun readString(buf: ByteBuffer, offset: Int): String {
            var pos = offset
            var length = 0
            var shift = 0
            while (true) {
                val b = buf.get(pos++).toInt()
                length = length or ((b and 0x7f) shl shift)
                shift += 7
                if (b and 0x80 == 0) break
            }
            val out = StringBuilder(length)
            while (true) {
                val a = buf.get(pos++).toInt() and 0xff
                when {
                    a == 0 -> return out.toString()
                    a < 0x80 -> out.append(a.toChar())
                    a and 0xe0 == 0xc0 -> out.append((((a and 0x1f) shl 6) or (buf.get(pos++).toInt() and 0x3f)).toChar())
                    a and 0xf0 == 0xe0 -> {
                        val b = buf.get(pos++).toInt() and 0x3f
                        val c = buf.get(pos++).toInt() and 0x3f
                        out.append((((a and 0x0f) shl 12) or (b shl 6) or c).toChar())
                    }
                    else -> throw IOException("Bad MUTF-8 byte at $pos")
                }
            }
        }
    }
}
