// Stand-in for androidx.lifecycle's Observer.
package androidx.lifecycle

fun interface Observer<T> {
    fun onChanged(value: T)
}
