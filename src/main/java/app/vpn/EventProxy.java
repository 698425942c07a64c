package app.vpn;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends code 1 as one-way, so the receiver's failures never come back here. The field order is
 * type, payload, streaming flag as int, then callback; the receiver must read them in that order.
 */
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
            String DESCRIPTOR = "com.telsara.ixravia.service.IEventInterface";
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(type);
            data.writeByteArray(payload);
            data.writeInt(streaming ? 1 : 0);
            data.writeStrongInterface(callback);
            IBinder binder = this.remote;
            int code = 1;
            Parcel reply = null;
            // One-way call: no reply parcel.
            binder.transact(code, data, reply, 1);
        } finally {
            data.recycle();
        }
    }
}
