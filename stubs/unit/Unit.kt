// Stand-ins for Compose's Constraints (the one class R1.a_2, with its min sizes and factory), IntOffset and LayoutDirection under readable names.
package unit

class Constraints(value: Long) : R1.a_2(value) {
    companion object {
        /** Bits of the min and max widths for each focus; the heights take the other 31. */
        private fun widthBits(focus: Int): Int = 13 + ((focus and 1) shl 1) + ((focus and 2) shr 1) * 3

        @JvmStatic fun width(value: Long): Int = ((value shr 2).toInt()) and ((1 shl widthBits((value and 3L).toInt())) - 1)

        @JvmStatic fun height(value: Long): Int {
            val bits = widthBits((value and 3L).toInt())
            return ((value shr (2 + bits)).toInt()) and ((1 shl (31 - bits)) - 1)
        }
    }
}

/** Packs the bounds as R1.a_2 reads them: max + 1 (0 when unbounded), in the first focus that fits. */
fun Constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    val width = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
    val height = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
    val focus = listOf(0, 1, 2, 3).firstOrNull { width < (1 shl (13 + offset(it))) - 1 && height < (1 shl (18 - offset(it))) - 1 }
        ?: throw IllegalArgumentException("Can't represent a width of $width and height of $height in Constraints")
    val bits = 13 + offset(focus)
    val maxW = if (maxWidth == Int.MAX_VALUE) 0L else maxWidth + 1L
    val maxH = if (maxHeight == Int.MAX_VALUE) 0L else maxHeight + 1L
    return focus.toLong() or (minWidth.toLong() shl 2) or (minHeight.toLong() shl (2 + bits)) or (maxW shl 33) or (maxH shl (33 + bits))
}

private fun offset(focus: Int): Int = ((focus and 1) shl 1) + ((focus and 2) shr 1) * 3

object IntOffset {
    @JvmStatic fun of(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    @JvmStatic fun plus(a: Long, b: Long): Long = of((a shr 32).toInt() + (b shr 32).toInt(), a.toInt() + b.toInt())
}

enum class LayoutDirection { Ltr, Rtl }
