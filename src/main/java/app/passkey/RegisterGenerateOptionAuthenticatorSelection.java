/*
 * Serializable authenticator-selection settings for registration: resident-key preference, user
 * verification, attachment and whether a resident key is required. Equality, hashing and toList
 * share one ordered field list, so equal settings always hash alike.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class RegisterGenerateOptionAuthenticatorSelection {
    public static final RegisterAuthenticatorSelectionCompanion Companion = new RegisterAuthenticatorSelectionCompanion();
    
    public final String authenticatorAttachment;
    public final boolean requireResidentKey;
    public final String residentKey;
    public final String userVerification;
    
    /**
     * The boolean comes last in this signature, while the field list starts with residentKey;
     * positional callers must match this order, not the field declarations.
     */
    public RegisterGenerateOptionAuthenticatorSelection(String residentKey, String userVerification, String authenticatorAttachment, boolean requireResidentKey) {
        this.requireResidentKey = requireResidentKey;
        this.residentKey = residentKey;
        this.userVerification = userVerification;
        this.authenticatorAttachment = authenticatorAttachment;
    }
    
    public List toList() {
        // The order here is residentKey, userVerification, requireResidentKey, attachment;
        // toString prints in the same order, and reordering changes the hash.
        return ArraysKt.asList(new Object[]{residentKey, userVerification, requireResidentKey, authenticatorAttachment});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegisterGenerateOptionAuthenticatorSelection)) {
            return false;
        }
        // A null string field compares equal only to null in the other instance.
        return (this == other) || Intrinsics.areEqual(this.toList(), ((RegisterGenerateOptionAuthenticatorSelection) other).toList());
    }

    @Override
    public int hashCode() {
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "RegisterGenerateOptionAuthenticatorSelection(residentKey=" + this.residentKey + ", userVerification=" + this.userVerification + ", requireResidentKey=" + this.requireResidentKey + ", authenticatorAttachment=" + this.authenticatorAttachment + ')';
    }
}
