/*
 * Serializable result of verifying an authentication: a verified flag, access and refresh tokens
 * and the user. Equality and hashing share the toList field list.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class AuthVerifyResponse {
    public static final AuthVerifyResponseCompanion Companion = new AuthVerifyResponseCompanion();
    
    public final boolean verified;
    public final String accessToken;
    public final String refreshToken;
    public final User user;
    
    /**
     * The user comes before the refresh token in this signature, unlike the field order, so
     * positional arguments must follow it.
     */
    public AuthVerifyResponse(boolean verified, String accessToken, User user, String refreshToken) {
        this.verified = verified;
        this.accessToken = accessToken;
        this.user = user;
        this.refreshToken = refreshToken;
    }
    
    public List toList() {
        // The boolean is boxed; its hash is 1231 when true and 1237 when false, and that value
        // feeds the list hash.
        return ArraysKt.asList(new Object[]{verified, accessToken, user, refreshToken});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AuthVerifyResponse)) {
            return false;
        }
        return (this == other) || Intrinsics.areEqual(this.toList(), ((AuthVerifyResponse) other).toList());
    }

    @Override
    public int hashCode() {
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "AuthVerifyResponse(verified=" + this.verified + ", accessToken=" + this.accessToken + ", user=" + this.user + ", refreshToken=" + this.refreshToken + ')';
    }
}
