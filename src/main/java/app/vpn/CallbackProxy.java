package app.vpn;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends code 1 as one-way, so the call returns before the receiver runs and its errors are not
 * reported back. The field order is bytes, then final flag as int, then callback.
 */
public final class CallbackProxy implements CallbackInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void sendPayload(byte[] data, boolean isFinal, AckCallback callback) throws RemoteException {
        Parcel data2 = Parcel.obtain();
        try {
            String DESCRIPTOR = "com.telsara.ixravia.service.ICallbackInterface";
            data2.writeInterfaceToken(DESCRIPTOR);
            data2.writeByteArray(data);
            data2.writeInt(isFinal ? 1 : 0);
            data2.writeStrongInterface(callback);
            IBinder binder = this.remote;
            int code = 1;
            Parcel reply = null;
            // One-way call: no reply parcel.
            binder.transact(code, data2, reply, 1);
        } finally {
            data2.recycle();
        }
    }
}
