/*
 * Receives the acknowledgement call. An incoming FIRST_CALL_TRANSACTION, or a direct in-process
 * call to onAcknowledged, resumes the stored continuation with Unit. Other transaction codes go to
 * Binder's default handling.
 */
package app.vpn;

import kotlin.Unit;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AckStub extends Binder implements AckCallback {
    public final int kind;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public AckStub(kotlinx.coroutines.CancellableContinuation continuation, int kind) {
        super();
        this.kind = kind;
        this.continuation = continuation;
        // Attaching itself makes queryLocalInterface with this descriptor return this object, so
        // callers in the same process skip parceling.
        attachInterface(this, "com.telsara.ixravia.service.IAckInterface");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // User transaction codes require the interface token.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            // Throws SecurityException if the caller wrote the parcel with a different interface
            // token.
            data.enforceInterface("com.telsara.ixravia.service.IAckInterface");
        }
        // Interface descriptor query.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.telsara.ixravia.service.IAckInterface");
            return true;
        } else if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        } else {
            onAcknowledged();
            return true;
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onAcknowledged() {
        switch (kind) {
            default: {
                // When the call arrives remotely, this runs on the binder thread. Unit is passed
                // as a successful result, and kotlinx.coroutines rejects a second resume of a
                // continuation that has already resumed.
                continuation.resumeWith(Unit.INSTANCE);
                break;
            }
            case 0: {
                continuation.resumeWith(Unit.INSTANCE);
                break;
            }
        }
    }
}
