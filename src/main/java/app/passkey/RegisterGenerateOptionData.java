/*
 * Serializable set of registration options: relying party, user, challenge, timeout, attestation
 * preference, excluded credentials, accepted public-key parameters, authenticator selection and
 * extensions. Equality and hashing compare the nine-element toList result. That result relies on
 * the equals and hashCode of the nested option types, so a change in any of them changes results
 * here.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class RegisterGenerateOptionData {
    public static final RegisterGenerateOptionDataCompanion Companion = new RegisterGenerateOptionDataCompanion();
    
    public final RegisterGenerateOptionRp rp;
    public final RegisterGenerateOptionUser user;
    public final String challenge;
    public final long timeout;
    public final String attestation;
    public final List excludeCredentials;
    public final List pubKeyCredParams;
    public final RegisterGenerateOptionAuthenticatorSelection authenticatorSelection;
    public final RegisterGenerateOptionExtension extensions;

    /**
     * Challenge leads the signature, and the two lists are split around timeout and attestation,
     * so positional callers must follow this order exactly.
     */
    public RegisterGenerateOptionData(String challenge, RegisterGenerateOptionRp rp, RegisterGenerateOptionUser user, List pubKeyCredParams, long timeout, String attestation, List excludeCredentials, RegisterGenerateOptionAuthenticatorSelection authenticatorSelection, RegisterGenerateOptionExtension extensions) {
        this.rp = rp;
        this.user = user;
        this.challenge = challenge;
        this.timeout = timeout;
        this.attestation = attestation;
        this.excludeCredentials = excludeCredentials;
        this.authenticatorSelection = authenticatorSelection;
        this.extensions = extensions;
        this.pubKeyCredParams = pubKeyCredParams;
    }

    public List toList() {
        // Uses the same order as the constructor parameters; timeout is boxed as a Long, and the
        // two lists compare element by element, so credential lists in a different order are
        // unequal.
        return ArraysKt.asList(new Object[]{challenge, rp, user, pubKeyCredParams, timeout, attestation, excludeCredentials, authenticatorSelection, extensions});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegisterGenerateOptionData)) {
            return false;
        }
        return (this == other) || Intrinsics.areEqual(this.toList(), ((RegisterGenerateOptionData) other).toList());
    }

    @Override
    public int hashCode() {
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "RegisterGenerateOptionData(challenge=" + this.challenge + ", rp=" + this.rp + ", user=" + this.user + ", pubKeyCredParams=" + this.pubKeyCredParams + ", timeout=" + this.timeout + ", attestation=" + this.attestation + ", excludeCredentials=" + this.excludeCredentials + ", authenticatorSelection=" + this.authenticatorSelection + ", extensions=" + this.extensions + ')';
    }
}
