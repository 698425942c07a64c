// Stand-in for androidx.credentials' GetCredentialException.
package B2

open class i_2(message: String?) : Exception(message)
