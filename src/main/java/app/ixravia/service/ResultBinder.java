/*
 * Receives one long over Binder under the IResultInterface descriptor and resumes a waiting
 * coroutine with it. onTransact checks the descriptor, answers interface queries, and passes the
 * first call code to onResult.
 */
package app.ixravia.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.vpn.ResultInterface;
import kotlinx.coroutines.CancellableContinuation;

public final class ResultBinder extends Binder implements ResultInterface {
    public final CancellableContinuation continuation;

    public ResultBinder(CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
        // attachInterface lets queryLocalInterface hand this object to callers in the same process
        // without parceling.
        attachInterface(this, "com.telsara.ixravia.service.IResultInterface");
    }

    @Override
    public final void onResult(long result) {
        // The result resumes the continuation only when isActive() returns true; otherwise it is
        // dropped.
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes in the user call range must carry the IResultInterface token; enforceInterface
        // throws otherwise.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.telsara.ixravia.service.IResultInterface");
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.telsara.ixravia.service.IResultInterface");
            return true;
        }
        // Every code other than the single call goes to Binder's default handling.
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // The call carries one long, read in the same order the sender wrote it.
        onResult(data.readLong());
        return true;
    }
}
