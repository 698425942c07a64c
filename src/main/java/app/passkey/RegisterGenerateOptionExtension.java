package app.passkey;

import app.serialization.Serializable;
import app.stdlib.ListFactory;
import app.stdlib.ValueEquality;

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
        // Wrapping credProps in a one-item list gives equality and hashing the same path as the
        // other option types.
        return (this == other) || ValueEquality.equal(ListFactory.single(this.credProps), ListFactory.single(((RegisterGenerateOptionExtension) other).credProps));
    }

    @Override
    public int hashCode() {
        // The hash equals that of a one-item list holding the boolean.
        return ListFactory.single(this.credProps).hashCode();
    }

    @Override
    public String toString() {
        return "RegisterGenerateOptionExtension(credProps=" + this.credProps + ')';
    }
}
