// Stand-ins for Compose text: TextRange's max (S_2.e on a packed range) and a one-line monospace TextLayoutResult over its input text.
package F1

object S_2 {
    @JvmStatic
    fun e(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}

class AnnotatedString(@JvmField val Y: String) {
    val text get() = Y
}

class TextLayoutInput(@JvmField val a: AnnotatedString)

/** Each character takes charWidth on one line of lineHeight; b is getCursorRect. */
class TextLayoutResult(@JvmField val a: TextLayoutInput, private val charWidth: Float, private val lineHeight: Float) {
    fun b(offset: Int): c1.c_2 = c1.c_2(offset * charWidth, 0f, offset * charWidth, lineHeight)
}
