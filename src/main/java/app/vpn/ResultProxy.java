/*
 * Client-side proxy that sends onResult's long value one-way on FIRST_CALL_TRANSACTION to remote,
 * with no reply parcel.
 */
package app.vpn;

import android.os.IBinder;
import android.os.Parcel;

public final class ResultProxy implements ResultInterface {
    /**
     * Target binder, which must be set before onResult is called.
     */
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
                data.writeInterfaceToken("com.telsara.ixravia.service.IResultInterface");
                // The receiver reads the token and then this long.
                data.writeLong(result);
                // One-way call: no reply parcel.
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
            } finally {
                data.recycle();
            }
        } catch (Throwable e) {
            // A RemoteException from transact leaves here unchanged, even though onResult declares
            // no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
