/*
 * Binder interface sending a typed event with bytes, a streaming flag and an acknowledgement
 * callback.
 */
package app.vpn;

import android.os.IInterface;
import android.os.RemoteException;

public interface EventInterface extends IInterface {
    void sendEvent(String type, byte[] payload, boolean streaming, AckCallback callback) throws RemoteException;
}
