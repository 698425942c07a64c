// Stand-in for kotlinx.serialization's JSON escape tables: marker 1 means a control char written as its \u escape, another marker is the char written after a backslash.
package jsonescape

object JsonEscapes {
    @JvmField val ESCAPE_STRINGS = arrayOfNulls<String>(93)
    @JvmField val ESCAPE_MARKERS = ByteArray(93)

    init {
        for (c in 0 until 32) {
            ESCAPE_STRINGS[c] = "\\u%04x".format(c)
            ESCAPE_MARKERS[c] = 1
        }
        // ESCAPE_STRINGS gets no short escapes here, unlike the library.
        for ((c, escape) in listOf('"' to '"', '\\' to '\\', '\b' to 'b', '\t' to 't', '\n' to 'n', '\u000c' to 'f', '\r' to 'r')) {
            ESCAPE_MARKERS[c.code] = escape.code.toByte()
        }
    }
}
