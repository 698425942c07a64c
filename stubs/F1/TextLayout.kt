// Stand-ins for Compose text: TextRange's max (S_2.e on a packed range), a one-line monospace TextLayoutResult over its input text, an annotated range (g_2: item a, start b, end c), a link (p_2) and its styles, SpanStyle (J_2, c merges), a laid-out text as its creator measured it (O_2), a semantics lambda (C_2) and text values only passed along (T_2, i_2).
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

class g_2(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int)

class TextLinkStyles(@JvmField val a: J_2?, @JvmField val b: J_2?, @JvmField val c: J_2?, @JvmField val d: J_2?)

class p_2(private val styles: TextLinkStyles?) {
    fun b(): TextLinkStyles? = styles
}

/** Style attributes; c merges [other]'s over these. */
data class J_2(@JvmField val styles: Map<String, Any?>) {
    fun c(other: J_2?): J_2 = if (other == null) this else J_2(styles + other.styles)
}

fun interface Lines {
    fun d(offset: Int): Int
}

class O_2(@JvmField val a: TextLayoutInput, @JvmField val b: Lines, private val boxes: List<c1.c_2>, private val path: (Int, Int) -> d1.i_2) {
    fun b(offset: Int): c1.c_2 = boxes[offset]

    fun h(start: Int, end: Int): d1.i_2 = path(start, end)
}

/** A semantics block that sets nothing the stand-ins read; its number is kept. */
class C_2(@JvmField val value: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}

class T_2

class i_2
