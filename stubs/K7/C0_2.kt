// Stand-in for an unknown library's static check that a value is given (a).
package K7

object C0_2 {
    @JvmStatic
    fun a(value: Any?) {
        requireNotNull(value)
    }
}
