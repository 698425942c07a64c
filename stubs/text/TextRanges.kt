// Stand-in for Compose text's TextRange equality on packed ranges.
package text

object TextRanges {
    @JvmStatic
    fun equal(first: Long, second: Long) = first == second
}
