/*
 * Client-side proxy that parcels sendEvent's four arguments in order and sends them one-way on
 * FIRST_CALL_TRANSACTION to remote.
 */
package app.vpn;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventProxy implements EventInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void sendEvent(String type, byte[] payload, boolean streaming, AckCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.telsara.ixravia.service.IEventInterface");
            data.writeString(type);
            data.writeByteArray(payload);
            data.writeInt(streaming ? 1 : 0);
            // With FLAG_ONEWAY, transact returns without waiting, so exceptions on the remote side
            // are not reported back to this caller.
            data.writeStrongInterface(callback);
            // One-way call: no reply parcel.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
