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
        attachInterface(this, "com.telsara.ixravia.service.IResultInterface");
    }

    @Override
    public final void onResult(long j) {
        CancellableContinuation cancellableContinuation = this.continuation;
        // j resumes the continuation only when isActive() returns true; otherwise the result is dropped.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(j);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Every call code must carry this exact descriptor, or enforceInterface throws
        // SecurityException.
        if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface("com.telsara.ixravia.service.IResultInterface");
        }
        if (i == IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString("com.telsara.ixravia.service.IResultInterface");
            return true;
        }
        // Only FIRST_CALL_TRANSACTION is handled here; other codes fall through to Binder.
        if (i != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        // The reply carries one long, read in the same order the sender wrote it.
        onResult(parcel.readLong());
        return true;
    }
}
