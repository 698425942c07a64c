// Stand-in for javax.inject's Provider, as Dagger's factories use it.
package La

fun interface a_2 {
    fun get(): Any?
}
