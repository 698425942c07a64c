// Stand-in for kotlinx.serialization's JsonToStringWriter: a char buffer that grows on demand, and its size.
package jsonwriter

class CharArrayBuilder {
    @JvmField var buffer = CharArray(16)
    @JvmField var size = 0

    /** Makes room for [additional] chars after the first [oldSize]. */
    fun ensureCapacity(oldSize: Int, additional: Int) {
        val needed = oldSize + additional
        if (buffer.size < needed) buffer = buffer.copyOf(maxOf(needed, buffer.size * 2))
    }

    fun append(text: String) {
        ensureCapacity(size, text.length)
        text.toCharArray(buffer, size, 0, text.length)
        size += text.length
    }
}
