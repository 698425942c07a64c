/*
 * Writes the registration options into JSON builders as the sections of a WebAuthn creation
 * request. The type aliases add no behaviour and only give short names to passkey model types. x_2
 * is a single lambda object, and its kind decides which section it writes. Kinds 0, 1, 4 and 5
 * need an ObjectBuilder as the target, and kinds 2 and 3 need an ArrayBuilder. Each call writes
 * straight into the builder it is given, so the caller reads the result from that builder.
 */
package F6

import app.compose.ActionLambda
import app.passkey.RegisterGenerateOptionData
import common.JsonBuilders
import json.ArrayBuilder
import json.ObjectBuilder
import kotlinx.serialization.json.JsonObject

typealias K_2 = RegisterGenerateOptionData
typealias d_2 = app.passkey.AuthGenerateOptionResponseData
typealias p_2 = app.passkey.PasskeyResponse
typealias n_2 = app.passkey.AttestationResponse
typealias h_2 = app.passkey.CreatePasskeyExtension
typealias l = app.passkey.CreatePasskeyExtensionProps
typealias j_2 = app.passkey.CreatePasskeyExtensionPrf
typealias v_2 = app.passkey.AuthResponse
typealias t_2 = app.passkey.AssertionResponse

/**
 * Fills the parts of a WebAuthn creation request from the registration options: kind 0 the relying
 * party, 1 the user, 2 the key parameters, 3 the credentials to exclude, 4 the authenticator
 * selection, 5 the extensions.
 */
class x_2(private val options: RegisterGenerateOptionData, private val kind: Int) : (Any?) -> Any? {
    /**
     * The builder must match the kind, or the cast throws ClassCastException before anything is
     * written. Any kind other than 0 to 4 falls to the extensions branch.
     */
    override fun invoke(target: Any?): Any? {
        when (kind) {
            0 -> {
                JsonBuilders.put(target as ObjectBuilder, "name", options.rp.name)
                JsonBuilders.put(target, "id", options.rp.id)
            }
            1 -> {
                JsonBuilders.put(target as ObjectBuilder, "id", options.user.id)
                JsonBuilders.put(target, "name", options.user.name)
                JsonBuilders.put(target, "displayName", options.user.displayName)
            }
            // Each key parameter becomes its own object, appended in list order. For example,
            // params with alg -7 and then -257 give two entries in that order, and an empty list
            // leaves the array empty.
            2 -> for (param in options.pubKeyCredParams as List<app.passkey.RegisterGenerateOptionPublicKeyParams>) {
                (target as ArrayBuilder).content.add(JsonObject(ObjectBuilder().apply {
                    JsonBuilders.put(this, "alg", param.alg)
                    JsonBuilders.put(this, "type", param.type)
                }.content))
            }
            3 -> for (credential in options.excludeCredentials as List<app.passkey.RegisterGenerateOptionExcludeCredential>) {
                (target as ArrayBuilder).content.add(JsonObject(ObjectBuilder().apply {
                    JsonBuilders.put(this, "type", credential.type)
                    JsonBuilders.put(this, "id", credential.id)
                    // The transports array is filled by ActionLambda kind 7, which holds this
                    // credential.
                    JsonBuilders.putJsonArray(this, "transports", ActionLambda(credential, 7))
                }.content))
            }
            4 -> {
                val selection = options.authenticatorSelection
                // All four selection fields are always written, including those that still hold
                // the defaults PasskeyPlugin fills in.
                JsonBuilders.put(target as ObjectBuilder, "residentKey", selection.residentKey)
                JsonBuilders.put(target, "userVerification", selection.userVerification)
                JsonBuilders.put(target, "authenticatorAttachment", selection.authenticatorAttachment)
                JsonBuilders.put(target, "requireResidentKey", selection.requireResidentKey)
            }
            else -> JsonBuilders.put(target as ObjectBuilder, "credProps", options.extensions.credProps)
        }
        // Unit is returned only to fit the (Any?) -> Any? shape; the builder holds the result.
        return Unit
    }
}
