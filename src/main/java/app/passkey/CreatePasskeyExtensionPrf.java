/*
 * Serializable holder of a single rk flag for the prf extension, with equality and hashing derived
 * from a one-element list of that flag.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CreatePasskeyExtensionPrf {
    public static final CreatePasskeyExtensionPrfCompanion Companion = new CreatePasskeyExtensionPrfCompanion();
    
    public final boolean rk;
    
    public CreatePasskeyExtensionPrf(boolean rk) {
        this.rk = rk;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CreatePasskeyExtensionPrf)) {
            return false;
        }
        return (this == other) || Intrinsics.areEqual(CollectionsKt.listOf(this.rk), CollectionsKt.listOf(((CreatePasskeyExtensionPrf) other).rk));
    }

    @Override
    public int hashCode() {
        // Only two hashes are possible: the one-element list hashes to 31 + 1231 = 1262 when rk is
        // true and 31 + 1237 = 1268 when false.
        return CollectionsKt.listOf(this.rk).hashCode();
    }

    @Override
    public String toString() {
        return "CreatePasskeyExtensionPrf(rk=" + this.rk + ')';
    }
}
