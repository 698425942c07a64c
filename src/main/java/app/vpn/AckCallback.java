/*
 * Binder interface with one call, onAcknowledged, which may throw RemoteException.
 */
package app.vpn;

import android.os.IInterface;
import android.os.RemoteException;

public interface AckCallback extends IInterface {
    void onAcknowledged() throws RemoteException;
}
