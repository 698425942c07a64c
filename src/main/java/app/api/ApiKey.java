/*
 * Identifies an API use by client key, API descriptor and account name, so instances can serve as
 * hash keys; equality compares all three fields and the hash is computed once.
 */
package app.api;

import app.core.ClientKey;

import services.ApiDescriptor;

import util.Checks;

import java.util.Arrays;

public final class ApiKey {
    public final ClientKey clientKey;
    public final ApiDescriptor apiDescriptor;
    public final String accountName;
    public final int hash;

    public ApiKey(ClientKey clientKey, ApiDescriptor apiDescriptor, String accountName) {
        this.clientKey = clientKey;
        this.apiDescriptor = apiDescriptor;
        this.accountName = accountName;
        // Computed once because every field is final; keys with equal fields build equal arrays
        // and so get equal hashes.
        this.hash = Arrays.hashCode(new Object[]{clientKey, apiDescriptor, accountName});
    }

    @Override
    public final boolean equals(Object other) {
        boolean eq = false;
        if (other != null) {
            if (other == this) {
                return true;
            } else if (other instanceof ApiKey) {
                ApiKey other2 = (ApiKey) other;
                // All three fields must match; null or an object of another type never equals this
                // key.
                if (Checks.equal(clientKey, other2.clientKey)
                    && Checks.equal(apiDescriptor, other2.apiDescriptor)
                    && Checks.equal(accountName, other2.accountName)) {
                    eq = true;
                }
            }
        }
        return eq;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
