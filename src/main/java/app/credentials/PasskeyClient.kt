/*
 * Bundles a credential manager with JSON conversion and error mapping for the passkey plugin.
 * Option models go out as request JSON built by one shared MultiTypeHolder, and the
 * authenticator's JSON comes back through the same holder as reply models. ErrorMapper returns
 * Credentials exceptions unchanged and wraps any other failure. The plugin creates one client per
 * activity, since the manager is made from that activity.
 */
package app.credentials

import androidx.credentials.CredentialManager
import app.core.MultiTypeHolder
import app.passkey.AuthGenerateOptionResponseData
import app.passkey.RegisterGenerateOptionData
import kotlinx.serialization.json.JsonObject

/**
 * The passkey plugin's client: the WebAuthn request JSON of the plugin's options and the plugin's
 * replies from the authenticator's response JSON (MultiTypeHolder's functions), the credential
 * manager it asks, and the mapper of its failures.
 */
class PasskeyClient(val credentialManager: CredentialManager) {
    val errorMapper = ErrorMapper()

    /**
     * Created once per client and shared by all four conversions.
     */
    private val holder = MultiTypeHolder(0, false)

    fun buildAuthenticationRequest(options: AuthGenerateOptionResponseData) = MultiTypeHolder.getOptionsToJson(holder, options)

    fun buildRegistrationRequest(options: RegisterGenerateOptionData) = MultiTypeHolder.createOptionsToJson(holder, options)

    fun parseAuthenticationResponse(json: JsonObject) = MultiTypeHolder.parseGetResponse(holder, json)

    fun parseRegistrationResponse(json: JsonObject) = MultiTypeHolder.parseCreateResponse(holder, json)

    /** A failure of a sign-in or a registration as the Credentials exception of that call. */
    class ErrorMapper {
        // A GetCredentialException is returned as it is; any other exception becomes an
        // unknown-type exception whose message is the original's toString. For example,
        // IllegalStateException("x") gives the message "java.lang.IllegalStateException: x".
        fun toGetCredentialException(error: Exception): Throwable =
            error as? androidx.credentials.exceptions.GetCredentialException ?: androidx.credentials.exceptions.GetCredentialUnknownException(error.toString(), 0)

        // Follows the same rule with the create-side types; here the unknown exception takes only
        // the message.
        fun toCreateCredentialException(error: Exception): Throwable =
            error as? androidx.credentials.exceptions.CreateCredentialException ?: androidx.credentials.exceptions.CreateCredentialUnknownException(error.toString())
    }
}
