// Stand-ins for androidx.credentials' exceptions under their readable names: those of a sign-in (GetCredentialException, NoCredentialException, GetCredentialUnknownException) and of a registration (CreateCredentialException, CreateCredentialUnknownException), the same classes as their shrunk names in B2.
package androidx.credentials.exceptions

typealias GetCredentialException = B2.i_2

class NoCredentialException(message: String?) : B2.i_2(message)

typealias GetCredentialUnknownException = B2.h_2

typealias CreateCredentialException = B2.e_2

typealias CreateCredentialUnknownException = B2.f_2
