package app.vpn;

import android.os.IBinder;
import android.os.Parcel;

/**
 * onResult is one-way code 1 carrying a single long. A RemoteException from transact still reaches
 * the caller, rethrown undeclared.
 */
public final class ResultProxy implements ResultInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResult(long result) {
        try {
            Parcel data = Parcel.obtain();
            try {
                String DESCRIPTOR = "com.telsara.ixravia.service.IResultInterface";
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeLong(result);
                IBinder binder = this.remote;
                int code = 1;
                Parcel reply = null;
                // One-way call: no reply parcel.
                binder.transact(code, data, reply, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
