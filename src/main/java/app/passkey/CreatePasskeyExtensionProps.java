/*
 * Serializable holder of a single rk flag for the credential-properties extension; equality and
 * hashing come from a one-element list of that flag.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CreatePasskeyExtensionProps {
    public static final CreatePasskeyExtensionPropsCompanion Companion = new CreatePasskeyExtensionPropsCompanion();
    
    public final boolean rk;
    
    public CreatePasskeyExtensionProps(boolean rk) {
        this.rk = rk;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CreatePasskeyExtensionProps)) {
            return false;
        }
        // Two instances are equal exactly when both rk flags match, since the one-element lists
        // compare element by element.
        return (this == other) || Intrinsics.areEqual(CollectionsKt.listOf(this.rk), CollectionsKt.listOf(((CreatePasskeyExtensionProps) other).rk));
    }

    @Override
    public int hashCode() {
        // Yields 1262 for true and 1268 for false, from 31 * 1 plus the Boolean hash.
        return CollectionsKt.listOf(this.rk).hashCode();
    }

    @Override
    public String toString() {
        return "CreatePasskeyExtensionProps(rk=" + this.rk + ')';
    }
}
