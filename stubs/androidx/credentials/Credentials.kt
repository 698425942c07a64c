// Stand-ins for androidx.credentials' requests, options, responses and CredentialManager, whose passkey provider (the device's, a sign-in service) keeps the passkeys registered with it and answers with WebAuthn response JSON built from each request.
package androidx.credentials

import android.app.Activity
import android.content.Context
import android.util.Base64
import androidx.credentials.exceptions.NoCredentialException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.util.concurrent.CopyOnWriteArrayList

class CreatePublicKeyCredentialRequest(val requestJson: String)

class CreatePublicKeyCredentialResponse(val registrationResponseJson: String)

/** What a credential request may offer. */
abstract class CredentialOption(val type: String)

class GetPublicKeyCredentialOption(val requestJson: String) : CredentialOption("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL")

class GetCredentialRequest(val credentialOptions: List<CredentialOption>)

class PublicKeyCredential(val authenticationResponseJson: String)

class GetCredentialResponse(val credential: Any)

/**
 * The device's Credential Manager with its passkey provider: a registration makes a P-256 key pair
 * for the request's relying party and user; a sign-in signs the request's challenge with a
 * passkey of its relying party (one of allowCredentials when it names any), or is refused.
 */
class CredentialManager private constructor() {
    private class Passkey(val id: String, val rpId: String, val userId: String, val keys: KeyPair)

    /**
     * Passkeys live only in this process's memory in this stub, so they are gone when it ends;
     * real passkey providers keep them across restarts.
     */
    private val passkeys = CopyOnWriteArrayList<Passkey>()

    /**
     * No account picker or user verification appears in this stub; the real Credential Manager
     * shows its own UI before a provider answers.
     */
    suspend fun createCredential(activity: Activity, request: CreatePublicKeyCredentialRequest): Any {
        val options = Json.parseToJsonElement(request.requestJson).jsonObject
        val rpId = options.text("rp", "id")
        val id = encode(ByteArray(16).also { SecureRandom().nextBytes(it) })
        val keys = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        passkeys.add(Passkey(id, rpId, options.text("user", "id"), keys))
        val response = buildJsonObject {
            put("id", id)
            put("rawId", id)
            put("type", "public-key")
            put("authenticatorAttachment", "platform")
            putJsonObject("response") {
                put("clientDataJSON", encode(clientData("webauthn.create", options, activity)))
                put("authenticatorData", encode(authenticatorData(rpId)))
                // In this stub the registration's authenticator data has no attested credential
                // data; in WebAuthn it carries the credential id and public key, with the AT flag
                // set.
                put("attestationObject", encode(noneAttestation(authenticatorData(rpId))))
                putJsonArray("transports") { add(kotlinx.serialization.json.JsonPrimitive("internal")) }
                put("publicKeyAlgorithm", -7)
                put("publicKey", encode(keys.public.encoded))
            }
            putJsonObject("clientExtensionResults") { putJsonObject("credProps") { put("rk", true) } }
        }
        return CreatePublicKeyCredentialResponse(response.toString())
    }

    suspend fun getCredential(activity: Activity, request: GetCredentialRequest): GetCredentialResponse {
        val option = request.credentialOptions.filterIsInstance<GetPublicKeyCredentialOption>().first()
        val options = Json.parseToJsonElement(option.requestJson).jsonObject
        val rpId = options["rpId"]!!.jsonPrimitive.content
        val allowed = options["allowCredentials"]?.jsonArray.orEmpty().map { it.jsonObject["id"]!!.jsonPrimitive.content }
        val passkey = passkeys.lastOrNull { it.rpId == rpId && (allowed.isEmpty() || it.id in allowed) }
            ?: throw NoCredentialException("No passkey for $rpId")
        val clientData = clientData("webauthn.get", options, activity)
        val authenticatorData = authenticatorData(rpId)
        val signature = Signature.getInstance("SHA256withECDSA").run {
            initSign(passkey.keys.private)
            update(authenticatorData + MessageDigest.getInstance("SHA-256").digest(clientData))
            sign()
        }
        val response = buildJsonObject {
            put("id", passkey.id)
            put("rawId", passkey.id)
            put("type", "public-key")
            put("authenticatorAttachment", "platform")
            putJsonObject("response") {
                put("clientDataJSON", encode(clientData))
                put("authenticatorData", encode(authenticatorData))
                put("signature", encode(signature))
                put("userHandle", passkey.userId)
            }
            putJsonObject("clientExtensionResults") {}
        }
        return GetCredentialResponse(PublicKeyCredential(response.toString()))
    }

    private fun JsonObject.text(part: String, key: String) = this[part]!!.jsonObject[key]!!.jsonPrimitive.content

    private fun encode(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    private fun clientData(type: String, options: JsonObject, activity: Activity) = buildJsonObject {
        put("type", type)
        put("challenge", options["challenge"]!!.jsonPrimitive.content)
        // In this stub the origin uses the package name; an Android app's real origin is
        // android:apk-key-hash: followed by the base64url SHA-256 of its signing certificate.
        put("origin", "android:apk-key-hash:" + activity.packageName)
    }.toString().toByteArray()

    /** The relying party's SHA-256, then the flags user present and verified, and a zero counter. */
    private fun authenticatorData(rpId: String) = MessageDigest.getInstance("SHA-256").digest(rpId.toByteArray()) + byteArrayOf(0x05, 0, 0, 0, 0)

    /** The CBOR map {"fmt": "none", "attStmt": {}, "authData": authData}. */
    private fun noneAttestation(authData: ByteArray): ByteArray {
        fun text(value: String) = byteArrayOf((0x60 + value.length).toByte()) + value.toByteArray()
        return byteArrayOf(0xA3.toByte()) + text("fmt") + text("none") + text("attStmt") + byteArrayOf(0xA0.toByte()) +
            text("authData") + byteArrayOf(0x58, authData.size.toByte()) + authData
    }

    companion object {
        private val device = CredentialManager()

        /** The device's Credential Manager. */
        @JvmStatic
        fun create(context: Context) = device

        /** getCredential on the device's Credential Manager. */
        @JvmStatic
        suspend fun c(activity: Activity, request: GetCredentialRequest) = device.getCredential(activity, request)
    }
}
