/*
 * Serializable user identity for registration: id, name and display name, with equality and
 * hashing built from that three-string list.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class RegisterGenerateOptionUser {
    public static final RegisterGenerateOptionUserCompanion Companion = new RegisterGenerateOptionUserCompanion();
    
    public final String id;
    public final String name;
    public final String displayName;

    public RegisterGenerateOptionUser(String id, String name, String displayName) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
    }

    public List toList() {
        // The order is id, name, displayName, matching the constructor and toString; changing it
        // changes the hash.
        return ArraysKt.asList(new String[]{this.id, this.name, this.displayName});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegisterGenerateOptionUser)) {
            return false;
        }
        // All three strings must match, with null equal only to null, so two users that differ
        // only in displayName are unequal.
        return (this == other) || Intrinsics.areEqual(this.toList(), ((RegisterGenerateOptionUser) other).toList());
    }

    @Override
    public int hashCode() {
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "RegisterGenerateOptionUser(id=" + this.id + ", name=" + this.name + ", displayName=" + this.displayName + ')';
    }
}
