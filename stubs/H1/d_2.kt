// Stand-in for Guava's FutureCallback: onSuccess with the value, J with the failure.
package H1

interface d_2 {
    fun onSuccess(obj: Any?)
    fun J(e: Throwable)
}
