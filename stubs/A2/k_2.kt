// Stand-in for androidx.credentials' CredentialManagerCallback; a is onError.
package A2

interface k_2 {
    fun a(error: Any?)
}
