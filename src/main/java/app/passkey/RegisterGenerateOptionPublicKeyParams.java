package app.passkey;

import app.serialization.Serializable;
import app.stdlib.ListFactory;
import app.stdlib.ValueEquality;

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
    
    /**
     * alg is boxed to Long here. Equality and hashing come from this two-item list of alg and
     * type.
     */
    public List toList() {
        return ListFactory.of(new Object[]{alg, type});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegisterGenerateOptionPublicKeyParams)) {
            return false;
        }
        return (this == other) || ValueEquality.equal(this.toList(), ((RegisterGenerateOptionPublicKeyParams) other).toList());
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
