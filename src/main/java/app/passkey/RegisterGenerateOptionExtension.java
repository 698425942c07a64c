/*
 * Serializable holder of the credProps flag requested at registration, with equality and hashing
 * based on a one-element list of that flag.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RegisterGenerateOptionExtension {
    public static final RegisterGenerateOptionExtensionCompanion Companion = new RegisterGenerateOptionExtensionCompanion();
    
    public final boolean credProps;
    
    public RegisterGenerateOptionExtension(boolean credProps) {
        this.credProps = credProps;
    }
    
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegisterGenerateOptionExtension)) {
            return false;
        }
        // Two instances are equal exactly when their credProps flags match.
        return (this == other) || Intrinsics.areEqual(CollectionsKt.listOf(this.credProps), CollectionsKt.listOf(((RegisterGenerateOptionExtension) other).credProps));
    }

    @Override
    public int hashCode() {
        // The hash is 1262 when credProps is true and 1268 when false, that is 31 plus the Boolean
        // hash.
        return CollectionsKt.listOf(this.credProps).hashCode();
    }

    @Override
    public String toString() {
        return "RegisterGenerateOptionExtension(credProps=" + this.credProps + ')';
    }
}
