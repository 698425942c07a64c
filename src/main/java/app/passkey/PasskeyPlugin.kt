/*
 * Handles the passkey plugin's two message channels. Attaching to the engine installs handlers
 * that send each message to run, with kind 6 for register and 5 for authenticate. Attaching to an
 * activity creates the client. run turns the message map into option models, lets CoroutineTask
 * carry out the exchange, and keeps the last value it emits. It then replies through
 * ResultListenerContinuation and sends any exception back as a failure value instead.
 */
package app.passkey

import android.app.Activity
import androidx.credentials.CredentialManager
import app.core.CodecHolder
import app.core.MultiTypeHolder
import app.credentials.PasskeyClient
import app.layout.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The passkey plugin: Dart's register and authenticate messages (on message channels of the
 * engine's messenger) run the registration and the sign-in (CoroutineTask 6 and 5) through the
 * client on the host Activity, and ResultListenerContinuation replies each outcome.
 */
class PasskeyPlugin {
    /**
     * A message that arrives before onAttachedToActivity hits an uninitialized property inside
     * run's try, so it becomes a failure reply.
     */
    private lateinit var client: PasskeyClient
    private lateinit var activity: Activity
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun onAttachedToEngine(messenger: ja.b_2) {
        // Both channels share one codec object, and Dart's side must use the same channel names.
        CodecHolder(messenger, REGISTER, ra.l.INSTANCE).setMessageHandler { message, reply -> run(6, message, reply) }
        CodecHolder(messenger, AUTHENTICATE, ra.l.INSTANCE).setMessageHandler { message, reply -> run(5, message, reply) }
    }

    fun onAttachedToActivity(activity: Activity) {
        this.activity = activity
        // A new credential manager is made for each activity from that activity's context.
        client = PasskeyClient(CredentialManager.create(activity))
    }

    private fun run(kind: Int, message: Any?, reply: ra.c_2) {
        // Each message runs in its own coroutine, so the handler returns before the reply is sent.
        scope.launch {
            val outcome = try {
                var response: Any? = null
                // A message that is not a map fails this cast and becomes a failure reply.
                val options = if (kind == 6) registration(message as Map<*, *>) else authentication(message as Map<*, *>)
                // The collector keeps only the last emitted value; if nothing is emitted, the
                // reply carries null.
                CoroutineTask(client, options, activity, kind).invoke(FlowCollector<Any?> { response = it })
                response
            } catch (e: Throwable) {
                // Throwable is caught, so an Error or a cancellation also becomes a failure reply.
                util.ResultUtils.createFailure(e)
            }
            // Variant 0 replies a sign-in's AuthResponse, the other a registration's PasskeyResponse.
            ResultListenerContinuation(reply as MultiTypeHolder, if (kind == 5) 0 else 1).invoke(Ma.o_2(outcome))
        }
    }

    private fun Map<*, *>.text(key: String) =
        this[key] as String? ?: throw PasskeyException("Missing $key", PasskeyErrorDetails(PasskeyErrorCode.MISSING_REQUIRED_FIELD))

    /**
     * A missing section reads as an empty map, so its optional fields take their defaults and its
     * required fields throw.
     */
    private fun Map<*, *>.part(key: String) = this[key] as Map<*, *>? ?: emptyMap<String, Any>()

    /**
     * A missing list reads as empty; every element in it must be a map, or the cast throws.
     */
    private fun Map<*, *>.list(key: String) = (this[key] as List<*>?).orEmpty().map { it as Map<*, *> }

    /**
     * Any Number is accepted and narrowed to Long, so 60000.0 gives 60000; a missing key gives the
     * default.
     */
    private fun Map<*, *>.number(key: String, default: Long) = (this[key] as Number?)?.toLong() ?: default

    /** The registration options as Dart sends them (the WebAuthn creation options, as a map). */
    private fun registration(values: Map<*, *>): RegisterGenerateOptionData {
        // A missing rp or user section still throws through its required fields, while a missing
        // selection takes all its defaults.
        val rp = values.part("rp")
        val user = values.part("user")
        val selection = values.part("authenticatorSelection")
        // Optional fields fall back to defaults: displayName to the user name, alg to -7, type to
        // public-key, timeout to 60000 and attestation to none. The selection defaults to
        // required, preferred, platform and true, and credProps to true. For example, a message
        // with only challenge, rp and user gives no key parameters and no exclusions.
        return RegisterGenerateOptionData(
            values.text("challenge"),
            RegisterGenerateOptionRp(rp.text("name"), rp.text("id")),
            RegisterGenerateOptionUser(user.text("id"), user.text("name"), user["displayName"] as String? ?: user.text("name")),
            values.list("pubKeyCredParams").map { RegisterGenerateOptionPublicKeyParams(it.number("alg", -7), it["type"] as String? ?: "public-key") },
            values.number("timeout", 60000),
            values["attestation"] as String? ?: "none",
            values.list("excludeCredentials").map { RegisterGenerateOptionExcludeCredential(it.text("id"), it["type"] as String? ?: "public-key", it["transports"] as List<*>? ?: emptyList<String>()) },
            RegisterGenerateOptionAuthenticatorSelection(
                selection["residentKey"] as String? ?: "required",
                selection["userVerification"] as String? ?: "preferred",
                selection["authenticatorAttachment"] as String? ?: "platform",
                selection["requireResidentKey"] as Boolean? ?: true,
            ),
            RegisterGenerateOptionExtension(values.part("extensions")["credProps"] as Boolean? ?: true),
        )
    }

    /** The sign-in options as Dart sends them (the WebAuthn request options, as a map). */
    private fun authentication(values: Map<*, *>) = AuthGenerateOptionResponseData(
        values.text("rpId"),
        values.text("challenge"),
        values["userVerification"] as String? ?: "preferred",
        values.list("allowCredentials").map { AuthGenerateOptionAllowCredential(it.text("id"), it["type"] as String? ?: "public-key", it["transports"] as List<*>? ?: emptyList<String>()) },
        values.number("timeout", 60000),
    )

    companion object {
        // These names must match the Dart side's channel names exactly, or its messages reach no
        // handler.
        const val REGISTER = "app.passkey.PasskeyApi.register"
        const val AUTHENTICATE = "app.passkey.PasskeyApi.authenticate"
    }
}
