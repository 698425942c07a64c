/*
 * Client-side proxy for RemoteInterface. Each method writes the interface token and its arguments
 * into a fresh parcel, makes a blocking transact with a fixed code, rethrows any exception the
 * remote side recorded, and recycles both parcels. The codes are 1 registerCallback, 2
 * showNotification, 3 startVpn, 4 requestResult, 5 registerEventListener, 6 setEnabled and 7
 * getUptimeMillis, and they must match the receiving stub's dispatch. Methods without a throws
 * clause pass failures, including checked RemoteException, through sneakyThrow unchanged.
 */
package app.vpn;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.telsara.ixravia.service.models.NotificationParams;
import com.telsara.ixravia.service.models.VpnOptions;

public final class RemoteProxy implements RemoteInterface {
    /**
     * Every transaction goes to this service binder, so it must be set before the first call.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void startVpn(VpnOptions options, long startDelay, ResultInterface result) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.telsara.ixravia.service.IRemoteInterface");
                // A nullable parcelable is sent with a marker int: 1 followed by its fields, or 0
                // alone. The receiver must read the marker first.
                if (options != null) {
                    data.writeInt(1);
                    options.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
                // Fields go out as options, then delay, then result binder; the receiver must read
                // them in this order.
                data.writeLong(startDelay);
                data.writeStrongInterface(result);
                // Flags 0 make the call synchronous, so the thread blocks until the remote side
                // replies.
                this.remote.transact(3, data, reply, 0);
                // Rethrows an exception that the remote side wrote into the reply header.
                reply.readException();
            } finally {
                // The reply is recycled before data, and both are recycled even when transact or
                // readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable e) {
            // Rethrows e with its real type, so a RemoteException reaches the caller even though
            // startVpn declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike startVpn, this method declares RemoteException and lets it propagate directly,
     * without sneakyThrow.
     */
    @Override
    public void requestResult(ResultInterface result) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.telsara.ixravia.service.IRemoteInterface");
            data.writeStrongInterface(result);
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.telsara.ixravia.service.IRemoteInterface");
                // Booleans travel as ints: 1 for true and 0 for false.
                data.writeInt(enabled ? 1 : 0);
                this.remote.transact(6, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void registerEventListener(EventInterface listener) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.telsara.ixravia.service.IRemoteInterface");
                data.writeStrongInterface(listener);
                this.remote.transact(5, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void registerCallback(String name, CallbackInterface callback) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.telsara.ixravia.service.IRemoteInterface");
                // The name goes first, then the callback binder, and the receiver reads them in
                // that order.
                data.writeString(name);
                data.writeStrongInterface(callback);
                this.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void showNotification(NotificationParams params) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.telsara.ixravia.service.IRemoteInterface");
            if (params != null) {
                data.writeInt(1);
                params.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public long getUptimeMillis() {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.telsara.ixravia.service.IRemoteInterface");
                this.remote.transact(7, data, reply, 0);
                // The exception header comes before the long result in the reply, so it must be
                // consumed first.
                reply.readException();
                return reply.readLong();
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast erases to Throwable, so no ClassCastException occurs. The return type only lets
        // callers write throw sneakyThrow(e) to satisfy the compiler's return checks.
        throw (T) thrown;
    }
}
