/*
 * Holds a fixed pairing of a client record, passed through Checks.checkNotNull, and a client
 * version number.
 */
package app.api;

import common.ClientRecord;

import util.Checks;

public final class ApiClientHolder {
    public final ClientRecord client;
    public final int clientVersion;

    public ApiClientHolder(ClientRecord client, int version) {
        Checks.checkNotNull(client);
        this.client = client;
        this.clientVersion = version;
    }
}
