/*
 * Serializable pairing of an algorithm number and a credential type accepted at registration,
 * compared and hashed through the two-element toList list.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class RegisterGenerateOptionPublicKeyParams {
    public static final RegisterGenerateOptionPublicKeyParamsCompanion Companion = new RegisterGenerateOptionPublicKeyParamsCompanion();
    
    public final long alg;
    public final String type;
    
    public RegisterGenerateOptionPublicKeyParams(long alg, String type) {
        this.alg = alg;
        this.type = type;
    }
    
    public List toList() {
        // alg is boxed as a Long, whose hash folds the upper 32 bits into the lower ones; for an
        // alg such as -7 that gives 6, and the list hash becomes (31 + 6) * 31 = 1147 plus the
        // type hash.
        return ArraysKt.asList(new Object[]{alg, type});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegisterGenerateOptionPublicKeyParams)) {
            return false;
        }
        return (this == other) || Intrinsics.areEqual(this.toList(), ((RegisterGenerateOptionPublicKeyParams) other).toList());
    }

    @Override
    public int hashCode() {
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "RegisterGenerateOptionPublicKeyParams(alg=" + this.alg + ", type=" + this.type + ')';
    }
}
