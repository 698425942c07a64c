// Stand-ins for androidx.credentials' FIDO error mapping (a known FIDO error code becomes a ReportedException, any other an unknown failure) and DataStore's string-set key factory.
package factories

import callbacks.ReportedException

object ErrorMapper {
    /** FIDO2 ErrorCode values: not supported, invalid state, security, network, abort, timeout, encoding, unknown, constraint, data, not allowed, attestation not private. */
    private val known = setOf(9, 11, 18, 19, 20, 23, 27, 28, 29, 30, 35, 36)

    fun toException(code: Int, message: String?): Exception =
        if (code in known) ReportedException(code, message) else errors.ProviderException("Unknown FIDO error $code: $message")
}

object KeyFactory {
    fun stringSetKey(name: String) = prefs.PreferenceKey(name)
}
