/*
 * Binder interface carrying a byte payload, a final flag and an acknowledgement callback.
 */
package app.vpn;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackInterface extends IInterface {
    void sendPayload(byte[] data, boolean isFinal, AckCallback callback) throws RemoteException;
}
