/*
 * Serializable result of verifying a registration: verified flag, access and refresh tokens and
 * the user. It has the same fields, constructor order and equality scheme as the authentication
 * verify response, but equals never matches across the two classes.
 */
package app.passkey;

import kotlinx.serialization.Serializable;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class RegisterVerifyResponse {
    public static final RegisterVerifyResponseCompanion Companion = new RegisterVerifyResponseCompanion();
    public final boolean verified;
    public final String accessToken;
    public final String refreshToken;
    public final User user;
    
    /**
     * User precedes refreshToken in the signature, unlike the field declarations, so positional
     * arguments must follow this order.
     */
    public RegisterVerifyResponse(boolean verified, String accessToken, User user, String refreshToken) {
        this.verified = verified;
        this.accessToken = accessToken;
        this.user = user;
        this.refreshToken = refreshToken;
    }
    
    public List toList() {
        // The boolean verified hashes as 1231 or 1237 and comes first in the list.
        return ArraysKt.asList(new Object[]{verified, accessToken, user, refreshToken});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RegisterVerifyResponse)) {
            return false;
        }
        return (this == other) || Intrinsics.areEqual(this.toList(), ((RegisterVerifyResponse) other).toList());
    }

    @Override
    public int hashCode() {
        return this.toList().hashCode();
    }

    @Override
    public String toString() {
        return "RegisterVerifyResponse(verified=" + this.verified + ", accessToken=" + this.accessToken + ", user=" + this.user + ", refreshToken=" + this.refreshToken + ')';
    }
}
