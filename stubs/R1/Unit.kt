// Stand-ins for Compose's Constraints (packed into a Long as Compose does: h / g max, j / i min, a copies, b_2.i offsets), IntOffset (j_2) and LayoutDirection.
package R1

open class a_2(@JvmField val a: Long) {
    companion object {
        private fun bitOffset(value: Long): Int {
            val focus = (value and 3L).toInt()
            return ((focus and 1) shl 1) + ((focus and 2) shr 1) * 3
        }

        private fun width(value: Long): Int = (value shr 33).toInt() and ((1 shl (13 + bitOffset(value))) - 1)

        private fun height(value: Long): Int {
            val bits = bitOffset(value)
            return (value shr (46 + bits)).toInt() and ((1 shl (18 - bits)) - 1)
        }

        @JvmStatic fun d(value: Long): Boolean = width(value) != 0

        @JvmStatic fun c(value: Long): Boolean = height(value) != 0

        @JvmStatic fun h(value: Long): Int = width(value).let { if (it == 0) Int.MAX_VALUE else it - 1 }

        @JvmStatic fun g(value: Long): Int = height(value).let { if (it == 0) Int.MAX_VALUE else it - 1 }

        @JvmStatic fun j(value: Long): Int = unit.Constraints.width(value)

        @JvmStatic fun i(value: Long): Int = unit.Constraints.height(value)

        /** copy; bits 1, 2, 4, 8 of [mask] keep the min width, max width, min height, max height of [value]. */
        @JvmStatic fun a(value: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = unit.Constraints(
            if (mask and 1 != 0) j(value) else minWidth,
            if (mask and 2 != 0) h(value) else maxWidth,
            if (mask and 4 != 0) i(value) else minHeight,
            if (mask and 8 != 0) g(value) else maxHeight,
        )
    }
}

enum class m_2 { Ltr, Rtl }

object b_2 {
    private fun addMax(max: Int, value: Int): Int = if (max == Int.MAX_VALUE) max else (max + value).coerceAtLeast(0)

    /** offset: the bounds moved by [horizontal] and [vertical], none below 0. */
    @JvmStatic fun i(value: Long, horizontal: Int, vertical: Int): Long = unit.Constraints(
        (a_2.j(value) + horizontal).coerceAtLeast(0), addMax(a_2.h(value), horizontal),
        (a_2.i(value) + vertical).coerceAtLeast(0), addMax(a_2.g(value), vertical),
    )
}

class j_2(@JvmField val a: Long)
