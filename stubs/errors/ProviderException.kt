// Stand-in for androidx.credentials' CreateCredentialUnknownException under the readable name the callback tasks use (the shrunk B2.f_2).
package errors

typealias ProviderException = B2.f_2
