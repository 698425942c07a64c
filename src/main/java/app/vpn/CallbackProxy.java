/*
 * Client-side proxy that parcels sendPayload's arguments and sends them one-way on
 * FIRST_CALL_TRANSACTION to the binder held in remote.
 */
package app.vpn;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CallbackProxy implements CallbackInterface {
    /**
     * Must be set before any call, because asBinder and sendPayload read it directly.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void sendPayload(byte[] data, boolean isFinal, AckCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.telsara.ixravia.service.ICallbackInterface");
            parcel.writeByteArray(data);
            // The receiver reads these fields in order: token, byte array, this flag as 1 or 0,
            // then the callback binder.
            parcel.writeInt(isFinal ? 1 : 0);
            parcel.writeStrongInterface(callback);
            // One-way call: no reply parcel.
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
