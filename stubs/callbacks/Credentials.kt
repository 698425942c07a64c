// Stand-ins for androidx.credentials' callback (the shrunk A2.k_2) and CreatePublicKeyCredentialDomException, a provider error with its FIDO code.
package callbacks

typealias ResultCallback = A2.k_2

class ReportedException(val code: Int, message: String?) : app.errors.TypedException("DOM_EXCEPTION", message)
