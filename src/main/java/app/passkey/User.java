/*
 * Serializable user record with id, username, phone and email; equality, hashing and toList all
 * use those four strings in that order.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class User {
    public static final UserCompanion Companion = new UserCompanion();
    
    public final String id;
    public final String username;
    public final String phone;
    public final String email;
    
    public User(String id, String username, String phone, String email) {
        this.id = id;
        this.username = username;
        this.phone = phone;
        this.email = email;
    }

    public List toList() {
        return ArraysKt.asList(new String[]{this.id, this.username, this.phone, this.email});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof User)) {
            return false;
        }
        // All four strings must match, with null equal only to null, so the same id with another
        // email is unequal.
        return (this == other) || Intrinsics.areEqual(this.toList(), ((User) other).toList());
    }

    @Override
    public int hashCode() {
        // The hash follows the list rule: it starts at 1 and multiplies by 31 before adding each
        // string hash, with null counted as 0.
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "User(id=" + this.id + ", username=" + this.username + ", phone=" + this.phone + ", email=" + this.email + ')';
    }
}
