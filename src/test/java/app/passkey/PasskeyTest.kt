/*
 * Tests how the passkey plugin turns option objects into WebAuthn request JSON for the credential
 * APIs and turns the returned JSON into the reply objects sent to Dart. It then runs a register
 * and sign-in round trip over the plugin's message channels under Robolectric. The JSON helpers
 * are static functions on MultiTypeHolder that take a holder instance. The round trip first
 * attaches the plugin to a messenger and to a set-up activity, then sends maps shaped like
 * registration.
 */
package app.passkey

import android.app.Activity
import android.os.Looper
import androidx.credentials.exceptions.NoCredentialException
import app.core.MultiTypeHolder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasskeyTest {
    private val holder = MultiTypeHolder(0, false)
    private val registration = mapOf(
        "challenge" to "Y2hhbGxlbmdl",
        "rp" to mapOf("name" to "Example", "id" to "example.com"),
        "user" to mapOf("id" to "dXNlcjE", "name" to "ann", "displayName" to "Ann"),
        "pubKeyCredParams" to listOf(mapOf("alg" to -7, "type" to "public-key")),
        "excludeCredentials" to listOf(mapOf("id" to "abc", "transports" to listOf("usb", null))),
    )

    @Test
    fun optionsBecomeWebAuthnRequestJson() {
        val allowed = AuthGenerateOptionAllowCredential("abc", "public-key", listOf("usb", null))
        val options = AuthGenerateOptionResponseData("example.com", "Y2g", "preferred", listOf(allowed), 1000)
        assertEquals(
            """{"challenge":"Y2g","rpId":"example.com","allowCredentials":[{"type":"public-key","id":"abc","transports":["usb",null]}],"timeout":1000,"userVerification":"preferred"}""",
            MultiTypeHolder.getOptionsToJson(holder, options),
        )
        val create = RegisterGenerateOptionData(
            "Y2g", RegisterGenerateOptionRp("Example", "example.com"), RegisterGenerateOptionUser("dTE", "ann", "Ann"),
            listOf(RegisterGenerateOptionPublicKeyParams(-7, "public-key")), 1000, "none",
            listOf(RegisterGenerateOptionExcludeCredential("abc", "public-key", listOf("usb"))),
            RegisterGenerateOptionAuthenticatorSelection("required", "preferred", "platform", true), RegisterGenerateOptionExtension(true),
        )
        // In authenticatorSelection, requireResidentKey is written last, after
        // authenticatorAttachment, and the extension flag appears as credProps.
        assertEquals(
            """{"challenge":"Y2g","rp":{"name":"Example","id":"example.com"},"user":{"id":"dTE","name":"ann","displayName":"Ann"},""" +
                """"pubKeyCredParams":[{"alg":-7,"type":"public-key"}],"timeout":1000,"attestation":"none",""" +
                """"excludeCredentials":[{"type":"public-key","id":"abc","transports":["usb"]}],""" +
                """"authenticatorSelection":{"residentKey":"required","userVerification":"preferred","authenticatorAttachment":"platform","requireResidentKey":true},""" +
                """"extensions":{"credProps":true}}""",
            MultiTypeHolder.createOptionsToJson(holder, create),
        )
    }

    @Test
    fun responsesBecomeThePluginsReplies() {
        val created = Json.parseToJsonElement(
            """{"rawId":"r","authenticatorAttachment":"platform","type":"public-key","id":"i","response":{"clientDataJSON":"c",""" +
                """"attestationObject":"a","transports":["internal"],"authenticatorData":"d","publicKeyAlgorithm":-7,"publicKey":"k"},""" +
                """"clientExtensionResults":{"credProps":{"rk":true}}}""",
        ).jsonObject
        // clientExtensionResults.credProps.rk becomes CreatePasskeyExtensionProps(true) with no
        // second extension, and the last field is the literal "username" even though the JSON
        // carries none.
        assertEquals(
            PasskeyResponse("r", "platform", "public-key", "i", AttestationResponse("c", "a", listOf("internal"), "d", -7, "k"), CreatePasskeyExtension(CreatePasskeyExtensionProps(true), null), "username"),
            MultiTypeHolder.parseCreateResponse(holder, created),
        )
        val signedIn = """{"authenticatorAttachment":"platform","id":"i","rawId":"r","type":"public-key","username":"ann","response":""" +
            """{"clientDataJSON":"c","authenticatorData":"d","signature":"s","userHandle":"u"}}"""
        assertEquals(AuthResponse("platform", "i", "r", AssertionResponse("c", "d", "s", "u"), "public-key", "ann"), MultiTypeHolder.parseGetResponse(holder, Json.parseToJsonElement(signedIn).jsonObject))
        // Without the id member, parsing throws NullPointerException, so id is required.
        assertThrows(NullPointerException::class.java) { MultiTypeHolder.parseGetResponse(holder, Json.parseToJsonElement(signedIn.replace("\"id\":\"i\",", "")).jsonObject) }
    }

    @Test
    fun registerThenSignInRepliesToDart() {
        val messenger = ja.b_2()
        val plugin = PasskeyPlugin().apply { onAttachedToEngine(messenger) }
        plugin.onAttachedToActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
        // send posts a message on a channel and idles the main looper until a reply arrives or ten
        // seconds pass. Every reply is a list holding either the result or an error triple.
        fun send(channel: String, message: Any?): List<*> {
            val replies = java.util.Collections.synchronizedList(ArrayList<Any?>())
            messenger.message(channel, message) { replies.add(it) }
            val deadline = System.currentTimeMillis() + 10000
            while (replies.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            return replies.single() as List<*>
        }
        val signIn = mapOf("challenge" to "c2lnbg", "rpId" to "example.com")
        val refused = send(PasskeyPlugin.AUTHENTICATE, signIn)
        // Before any passkey is registered, sign-in fails: element 0 is the exception's simple
        // class name and element 2 is its detail text.
        assertEquals(NoCredentialException::class.java.simpleName, refused[0])
        assertTrue((refused[2] as String).startsWith("Cause: null"))
        // A successful reply is a one-element list holding the result object.
        val registered = send(PasskeyPlugin.REGISTER, registration).single() as PasskeyResponse
        assertEquals("public-key", registered.type)
        // Allowing the registered credential id makes sign-in return that credential, and the user
        // handle carries the user id sent at registration.
        val signedIn = send(PasskeyPlugin.AUTHENTICATE, signIn + ("allowCredentials" to listOf(mapOf("id" to registered.id)))).single() as AuthResponse
        assertEquals(registered.id, signedIn.id)
        assertEquals("dXNlcjE", signedIn.response.userHandle)
        val missing = send(PasskeyPlugin.REGISTER, registration - "challenge")
        // A missing challenge is refused with PASSKEY_ERROR, a message naming the field, and
        // MISSING_REQUIRED_FIELD details.
        assertEquals(listOf("PASSKEY_ERROR", "Missing challenge", PasskeyErrorDetails(PasskeyErrorCode.MISSING_REQUIRED_FIELD)), missing)
    }
}
