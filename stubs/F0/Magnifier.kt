// Stand-ins for Compose foundation's text field value (text Y, selection b: start in the high 32 bits), offset mapping (z), field state (a its text holder, d its layout) and a laid-out text (lines with their offsets, edges, tops and bottoms).
package F0

class FieldValue(@JvmField val Y: String, @JvmField val b: Long)

fun interface OffsetMapping {
    fun z(offset: Int): Int
}

class TextHolder(@JvmField val a: FieldValue?)

class FieldState(@JvmField val a: TextHolder, private val layout: LayoutProxy?) {
    fun d() = layout
}

/** The layout a; d maps a position into it (this field has no decoration, so it stays). */
class LayoutProxy(@JvmField val a: TextLayout) {
    fun d(position: Long) = position
}

class Line(@JvmField val start: Int, @JvmField val left: Float, @JvmField val right: Float, @JvmField val top: Float, @JvmField val bottom: Float)

/** A line's left (d) and right (e) edges; b its paragraph. */
class TextLayout(lines: List<Line>) {
    @JvmField val b = Paragraph(lines)

    fun d(line: Int) = b.lines[line].left

    fun e(line: Int) = b.lines[line].right
}

/** d the line holding an offset, f its top, b its bottom. */
class Paragraph(@JvmField val lines: List<Line>) {
    fun d(offset: Int) = lines.indexOfLast { it.start <= offset }.coerceAtLeast(0)

    fun f(line: Int) = lines[line].top

    fun b(line: Int) = lines[line].bottom
}
