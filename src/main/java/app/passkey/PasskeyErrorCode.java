/*
 * Lists the passkey error kinds, each paired with an int raw value that matches its declaration
 * position, from 0 for INVALID_PARAMETERS to 29 for UNEXPECTED_ERROR.
 */
package app.passkey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Passkey error codes, each with its numeric raw value.
 */
public enum PasskeyErrorCode {
    /**
     * Raw values run without gaps in declaration order, so raw currently equals the ordinal; a
     * constant inserted mid-list would break that match unless the later ones are renumbered.
     */
    INVALID_PARAMETERS(0),
    MISSING_REQUIRED_FIELD(1),
    INVALID_FORMAT(2),
    DECODING_CHALLENGE(3),
    USER_CANCELLED(4),
    USER_TIMEOUT(5),
    USER_OPTED_OUT(6),
    INSUFFICIENT_PERMISSIONS(7),
    SECURITY_VIOLATION(8),
    NOT_ALLOWED(9),
    DOMAIN_NOT_ASSOCIATED(10),
    NO_CREDENTIALS_AVAILABLE(11),
    CREDENTIAL_NOT_FOUND(12),
    INVALID_CREDENTIAL(13),
    CREDENTIAL_ALREADY_EXISTS(14),
    INVALID_RESPONSE(15),
    NOT_HANDLED(16),
    FAILED(17),
    PLATFORM_NOT_SUPPORTED(18),
    OPERATION_NOT_SUPPORTED(19),
    SYSTEM_ERROR(20),
    NETWORK_ERROR(21),
    DOM_ERROR(22),
    WEBAUTHN_ERROR(23),
    ATTESTATION_ERROR(24),
    EXCLUDE_CREDENTIALS_MATCH(25),
    UNEXPECTED_AUTHORIZATION_RESPONSE(26),
    WK_ERROR_DOMAIN(27),
    UNKNOWN_ERROR(28),
    UNEXPECTED_ERROR(29);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PasskeyErrorCodeCompanion Companion = new PasskeyErrorCodeCompanion();
    
    private final int raw;
    
    /**
     * Returns the fixed number given at declaration, not the ordinal.
     */
    public int getRaw() {
        return this.raw;
    }
    
    private PasskeyErrorCode(int raw) {
        this.raw = raw;
    }
}
