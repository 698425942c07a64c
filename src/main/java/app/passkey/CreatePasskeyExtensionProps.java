package app.passkey;

import app.serialization.Serializable;
import app.stdlib.ListFactory;
import app.stdlib.ValueEquality;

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
        return (this == other) || ValueEquality.equal(ListFactory.single(this.rk), ListFactory.single(((CreatePasskeyExtensionProps) other).rk));
    }

    @Override
    public int hashCode() {
        // Hashes as a one-item list, like the other option types.
        return ListFactory.single(this.rk).hashCode();
    }

    @Override
    public String toString() {
        return "CreatePasskeyExtensionProps(rk=" + this.rk + ')';
    }
}
