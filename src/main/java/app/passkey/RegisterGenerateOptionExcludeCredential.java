package app.passkey;

import app.serialization.Serializable;
import app.stdlib.ListFactory;
import app.stdlib.ValueEquality;

import java.util.List;

@Serializable
public final class RegisterGenerateOptionExcludeCredential {
    public static final RegisterGenerateOptionExcludeCredentialCompanion Companion = new RegisterGenerateOptionExcludeCredentialCompanion();
    
    public final String id;
    public final String type;
    public final List transports;
    
    public RegisterGenerateOptionExcludeCredential(String id, String type, List transports) {
        this.id = id;
        this.type = type;
        this.transports = transports;
    }

    /**
     * Equality and hash both come from id, type and transports; any new field belongs here.
     */
    public List toList() {
        return ListFactory.of(new Object[]{id, type, transports});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegisterGenerateOptionExcludeCredential)) {
            return false;
        }
        return (this == other) || ValueEquality.equal(this.toList(), ((RegisterGenerateOptionExcludeCredential) other).toList());
    }

    @Override
    public int hashCode() {
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "RegisterGenerateOptionExcludeCredential(id=" + this.id + ", type=" + this.type + ", transports=" + this.transports + ')';
    }
}
