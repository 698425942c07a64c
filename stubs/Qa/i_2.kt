// Stand-in for kotlin's EmptyCoroutineContext under its shrunk name (X, its instance).
package Qa

object i_2 {
    @JvmField val X = kotlin.coroutines.EmptyCoroutineContext
}
