// Stand-in for Media3's Assertions.checkState: a false state throws IllegalStateException.
package assertions

object StateAssertions {
    @JvmStatic
    fun checkState(expression: Boolean) = check(expression)
}
