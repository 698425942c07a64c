// Stand-in for androidx.credentials' CredentialManagerCallback: onResult, and a (onError).
package A2

interface k_2 {
    fun a(error: Any?)

    fun onResult(result: Any?)

    /** The readable name of a. */
    fun onError(error: Any?) = a(error)
}
