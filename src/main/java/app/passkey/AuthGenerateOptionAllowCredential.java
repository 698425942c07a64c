/*
 * Serializable value holding one allowed credential's id, type and transports. Equality, hashing
 * and toList all work from the same three-field list, so two instances with equal fields compare
 * equal and hash alike.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class AuthGenerateOptionAllowCredential {
    public static final AuthGenerateOptionAllowCredentialCompanion Companion = new AuthGenerateOptionAllowCredentialCompanion();
    
    public final String id;
    public final String type;
    public final List transports;
    
    public AuthGenerateOptionAllowCredential(String id, String type, List transports) {
        this.id = id;
        this.type = type;
        this.transports = transports;
    }

    /**
     * The field order here fixes both equality and the hash, so changing it changes every
     * hashCode.
     */
    public List toList() {
        return ArraysKt.asList(new Object[]{this.id, this.type, this.transports});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AuthGenerateOptionAllowCredential)) {
            return false;
        }
        // Compares field by field with null-safe equality, so a null transports list matches only
        // another null.
        return (this == other) || Intrinsics.areEqual(this.toList(), ((AuthGenerateOptionAllowCredential) other).toList());
    }

    @Override
    public int hashCode() {
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "AuthGenerateOptionAllowCredential(id=" + this.id + ", type=" + this.type + ", transports=" + this.transports + ')';
    }
}
