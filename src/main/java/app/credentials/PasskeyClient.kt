package app.credentials

import app.passkey.AuthGenerateOptionResponseData
import app.passkey.RegisterGenerateOptionData
import kotlinx.serialization.json.JsonObject

/**
 * The passkey plugin's client: WebAuthn request JSON from the plugin's options, the plugin's
 * replies from the authenticator's response JSON, the credential manager it asks and the mapper of
 * its failures.
 */
interface PasskeyClient {
    val credentialManager: androidx.credentials.CredentialManager
    val errorMapper: ErrorMapper

    fun buildAuthenticationRequest(options: AuthGenerateOptionResponseData): String

    fun buildRegistrationRequest(options: RegisterGenerateOptionData): String

    fun parseAuthenticationResponse(json: JsonObject): Any?

    fun parseRegistrationResponse(json: JsonObject): Any?

    /** Maps a failure of a sign-in or a registration to the Credentials exception Dart gets. */
    interface ErrorMapper {
        fun toGetCredentialException(error: Exception): Throwable

        fun toCreateCredentialException(error: Exception): Throwable
    }
}
