/*
 * Serializable relying-party name and id for registration, compared and hashed through a
 * name-then-id list.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class RegisterGenerateOptionRp {
    public static final RegisterGenerateOptionRpCompanion Companion = new RegisterGenerateOptionRpCompanion();
    
    public final String id;
    public final String name;
    
    /**
     * Name comes before id in the parameters, although id is declared first as a field, so
     * positional callers must pass name first.
     */
    public RegisterGenerateOptionRp(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegisterGenerateOptionRp)) {
            return false;
        }
        return (this == other) || Intrinsics.areEqual(ArraysKt.asList(new String[]{this.name, this.id}), ArraysKt.asList(new String[]{((RegisterGenerateOptionRp) other).name, ((RegisterGenerateOptionRp) other).id}));
    }

    @Override
    public int hashCode() {
        // Uses the same name-then-id order as equals, so equal instances hash alike; a null name
        // or id contributes 0.
        return ArraysKt.asList(new String[]{this.name, this.id}).hashCode();
    }

    @Override
    public String toString() {
        return "RegisterGenerateOptionRp(name=" + this.name + ", id=" + this.id + ')';
    }
}
