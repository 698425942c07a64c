/*
 * Serializable description of one credential to exclude during registration: id, type and
 * transports. Equality and hashing both work from the same three-field list.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class RegisterGenerateOptionExcludeCredential {
    public static final RegisterGenerateOptionExcludeCredentialCompanion Companion = new RegisterGenerateOptionExcludeCredentialCompanion();
    
    public final String id;
    public final String type;
    public final List transports;
    
    public RegisterGenerateOptionExcludeCredential(String id, String type, List transports) {
        this.id = id;
        this.type = type;
        this.transports = transports;
    }

    public List toList() {
        // Uses the same id, type, transports order as the allowed-credential type, so the two
        // kinds hash alike for equal fields even though equals rejects the other class.
        return ArraysKt.asList(new Object[]{id, type, transports});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegisterGenerateOptionExcludeCredential)) {
            return false;
        }
        // Transports compare as lists, so the same values in another order are unequal.
        return (this == other) || Intrinsics.areEqual(this.toList(), ((RegisterGenerateOptionExcludeCredential) other).toList());
    }

    @Override
    public int hashCode() {
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "RegisterGenerateOptionExcludeCredential(id=" + this.id + ", type=" + this.type + ", transports=" + this.transports + ')';
    }
}
