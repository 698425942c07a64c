/*
 * Serializable pair of credential-properties and prf extension settings for passkey creation.
 * Equality and hashing build the same two-element list on each call, so they stay consistent.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CreatePasskeyExtension {
    public static final CreatePasskeyExtensionCompanion Companion = new CreatePasskeyExtensionCompanion();
    
    public final CreatePasskeyExtensionProps credProps;
    public final CreatePasskeyExtensionPrf prf;

    public CreatePasskeyExtension(CreatePasskeyExtensionProps credProps, CreatePasskeyExtensionPrf prf) {
        this.credProps = credProps;
        this.prf = prf;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CreatePasskeyExtension)) {
            return false;
        }
        // A null field matches only a null field in the other instance, since the comparison is
        // null-safe.
        return (this == other) || Intrinsics.areEqual(ArraysKt.asList(new Object[]{this.credProps, this.prf}), ArraysKt.asList(new Object[]{((CreatePasskeyExtension) other).credProps, ((CreatePasskeyExtension) other).prf}));
    }

    @Override
    public int hashCode() {
        // Each call allocates a fresh list; the result depends only on the two field hashes, with
        // null counted as 0.
        return ArraysKt.asList(new Object[]{this.credProps, this.prf}).hashCode();
    }

    @Override
    public String toString() {
        return "CreatePasskeyExtension(credProps=" + this.credProps + ", prf=" + this.prf + ')';
    }
}
