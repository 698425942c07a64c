// Stand-in for Play services' Preconditions: g checks a value is given.
package k7

object E_2 {
    /**
     * requireNotNull throws IllegalArgumentException on null, where Play services'
     * Preconditions.checkNotNull throws NullPointerException.
     */
    @JvmStatic
    fun g(value: Any?) = requireNotNull(value)
}
