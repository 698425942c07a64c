// Stand-ins for Compose's Constraints (packed into a Long as Compose does) and LayoutDirection.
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
    }
}

enum class m_2 { Ltr, Rtl }
