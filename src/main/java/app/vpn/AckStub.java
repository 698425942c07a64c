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
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        attachInterface(this, "com.telsara.ixravia.service.IAckInterface");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // User transaction codes require the interface token.
        if (code >= 1 && code <= 16777215) {
            String DESCRIPTOR = "com.telsara.ixravia.service.IAckInterface";
            data.enforceInterface(DESCRIPTOR);
        }
        // Interface descriptor query.
        if (code == 1598968902) {
            String DESCRIPTOR2 = "com.telsara.ixravia.service.IAckInterface";
            reply.writeString(DESCRIPTOR2);
            return true;
        } else if (code != 1) {
            // System codes other than the descriptor query go to Binder's default handling.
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
        // Both branches resume with the unit value, so kind does not change behaviour.
        switch (kind) {
            default: {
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
