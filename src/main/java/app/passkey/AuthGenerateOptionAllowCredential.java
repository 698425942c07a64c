package app.passkey;

import app.serialization.Serializable;
import app.stdlib.ListFactory;
import app.stdlib.ValueEquality;

import java.util.List;

@Serializable
public final class AuthGenerateOptionAllowCredential {
    public static final AuthGenerateOptionAllowCredentialCompanion Companion = new AuthGenerateOptionAllowCredentialCompanion();
    
    public final String id;
    public final String type;
    public final List transports;
    
    public AuthGenerateOptionAllowCredential(String id, String type, List transports) {
        this.id = id;
        this.type = type;
        this.transports = transports;
    }

    public List toList() {
        return ListFactory.of(new Object[]{this.id, this.type, this.transports});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AuthGenerateOptionAllowCredential)) {
            return false;
        }
        return (this == other) || ValueEquality.equal(this.toList(), ((AuthGenerateOptionAllowCredential) other).toList());
    }

    @Override
    public int hashCode() {
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "AuthGenerateOptionAllowCredential(id=" + this.id + ", type=" + this.type + ", transports=" + this.transports + ')';
    }
}
