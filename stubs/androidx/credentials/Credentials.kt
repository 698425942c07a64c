// Stand-ins for androidx.credentials' requests, options, responses and CredentialManager, as the passkey calls use them.
package androidx.credentials

import android.app.Activity

class CreatePublicKeyCredentialRequest(val requestJson: String)

class CreatePublicKeyCredentialResponse(val registrationResponseJson: String)

/** What a credential request may offer. */
abstract class CredentialOption(val type: String)

class GetPublicKeyCredentialOption(val requestJson: String) : CredentialOption("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL")

class GetCredentialRequest(val credentialOptions: List<CredentialOption>)

class PublicKeyCredential(val authenticationResponseJson: String)

class GetCredentialResponse(val credential: Any)

/** Asks the device's credential provider. */
interface CredentialManager {
    suspend fun createCredential(activity: Activity, request: CreatePublicKeyCredentialRequest): Any

    suspend fun getCredential(activity: Activity, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        /** The provider the app asks. */
        @JvmStatic
        var provider: CredentialManager? = null

        /** getCredential on the provider. */
        @JvmStatic
        suspend fun c(activity: Activity, request: GetCredentialRequest) = provider!!.getCredential(activity, request)
    }
}
