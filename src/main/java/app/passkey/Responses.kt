package app.passkey

/** The authenticator's answer to a registration, as the plugin replies it to Dart. */
data class PasskeyResponse(
    val rawId: String?,
    val authenticatorAttachment: String?,
    val type: String?,
    val id: String?,
    val response: AttestationResponse,
    val clientExtensionResults: CreatePasskeyExtension,
    val username: String,
)

/** The attestation of a new credential: client data, attestation object and the public key. */
data class AttestationResponse(
    val clientDataJSON: String?,
    val attestationObject: String?,
    val transports: List<String?>,
    val authenticatorData: String?,
    val publicKeyAlgorithm: Long,
    val publicKey: String?,
)

/** The authenticator's answer to a sign-in, as the plugin replies it to Dart. */
data class AuthResponse(
    val authenticatorAttachment: String?,
    val id: String?,
    val rawId: String?,
    val response: AssertionResponse,
    val type: String?,
    val username: String,
)

/** The assertion of a sign-in: client data, authenticator data, signature and user handle. */
data class AssertionResponse(
    val clientDataJSON: String?,
    val authenticatorData: String?,
    val signature: String?,
    val userHandle: String?,
)
