/*
 * Serializable value carrying the options for an authentication request: relying-party id,
 * challenge, allowed credentials, timeout and user-verification setting. Equality and hashing both
 * come from the toList field list, which keeps them consistent.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class AuthGenerateOptionResponseData {
    public static final AuthGenerateOptionResponseDataCompanion Companion = new AuthGenerateOptionResponseDataCompanion();
    
    public final String rpId;
    public final String challenge;
    public final List allowCredentials;
    public final long timeout;
    public final String userVerification;

    /**
     * Parameter order differs from field order: userVerification comes third and timeout last, so
     * positional callers must follow this signature.
     */
    public AuthGenerateOptionResponseData(String rpId, String challenge, String userVerification, List allowCredentials, long timeout) {
        this.rpId = rpId;
        this.challenge = challenge;
        this.allowCredentials = allowCredentials;
        this.timeout = timeout;
        this.userVerification = userVerification;
    }

    public List toList() {
        // The long timeout is boxed into a Long, whose hash for a value such as 60000 is 60000
        // itself, so it adds to the list hash like any other element.
        return ArraysKt.asList(new Object[]{rpId, challenge, allowCredentials, timeout, userVerification});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AuthGenerateOptionResponseData)) {
            return false;
        }
        return (this == other) || Intrinsics.areEqual(this.toList(), ((AuthGenerateOptionResponseData) other).toList());
    }

    @Override
    public int hashCode() {
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "AuthGenerateOptionResponseData(rpId=" + this.rpId + ", challenge=" + this.challenge + ", allowCredentials=" + this.allowCredentials + ", timeout=" + this.timeout + ", userVerification=" + this.userVerification + ')';
    }
}
