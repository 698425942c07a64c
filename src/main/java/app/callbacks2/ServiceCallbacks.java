/*
 * Service hooks that initialize with a context, host and client handle, and release a handle.
 */
package app.callbacks2;

import host.ServiceHost;

import client.ClientHandle;

import android.content.Context;

public interface ServiceCallbacks {
    void initialize(Context context, ServiceHost host, ClientHandle handle);
    void release(ClientHandle handle);
}
