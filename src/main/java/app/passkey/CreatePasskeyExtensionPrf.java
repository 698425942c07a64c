package app.passkey;

import app.serialization.Serializable;
import app.stdlib.ListFactory;
import app.stdlib.ValueEquality;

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
        return (this == other) || ValueEquality.equal(ListFactory.single(this.rk), ListFactory.single(((CreatePasskeyExtensionPrf) other).rk));
    }

    @Override
    public int hashCode() {
        // Hashes as a one-item list, like the other option types.
        return ListFactory.single(this.rk).hashCode();
    }

    @Override
    public String toString() {
        return "CreatePasskeyExtensionPrf(rk=" + this.rk + ')';
    }
}
