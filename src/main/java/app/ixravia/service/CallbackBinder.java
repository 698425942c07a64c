package app.ixravia.service;

import app.util.IntentFactoryKt;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.vpn.AckCallback;
import app.vpn.AckCallbackProxy;
import app.vpn.CallbackInterface;

import java.util.ArrayList;

public final class CallbackBinder extends Binder implements CallbackInterface {
    public final kotlin.jvm.functions.Function1 callback;
    public final ArrayList chunks;

    /**
     * chunks is the caller's own list. Payloads are appended to it in place, so the caller sees
     * every chunk as it arrives.
     */
    public CallbackBinder(ArrayList arrayList, kotlin.jvm.functions.Function1 predicate) {
        super();
        this.chunks = arrayList;
        this.callback = predicate;
        attachInterface(this, "com.telsara.ixravia.service.ICallbackInterface");
    }

    @Override
    public final void sendPayload(byte[] bArr, boolean z, AckCallback ackCallback) throws RemoteException {
        // A null payload becomes an empty array, so chunks never holds null.
        byte[] bArr2 = bArr == null ? new byte[0] : bArr;
        ArrayList arrayList = this.chunks;
        arrayList.add(bArr2);
        // The ack goes out after the chunk is stored and before any final callback runs.
        if (ackCallback != null) {
            ackCallback.onAcknowledged();
        }
        // z marks the final chunk. The callback then receives every stored chunk joined in arrival
        // order.
        if (z) {
            this.callback.invoke(IntentFactoryKt.concatChunks(arrayList));
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        AckCallback ackCallback;
        if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
            parcel.enforceInterface("com.telsara.ixravia.service.ICallbackInterface");
        }
        if (i == IBinder.INTERFACE_TRANSACTION) {
            parcel2.writeString("com.telsara.ixravia.service.ICallbackInterface");
            return true;
        }
        if (i != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        // The read order must match the sender's write order: byte array, int flag, then binder.
        byte[] createByteArray = parcel.createByteArray();
        // Any nonzero int counts as true.
        boolean z = parcel.readInt() != 0;
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A missing binder means no acknowledgement is sent.
        if (readStrongBinder == null) {
            ackCallback = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.telsara.ixravia.service.IAckInterface");
            // A local AckCallback is reused directly; any other binder is wrapped in a proxy that
            // calls across processes.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof AckCallback)) {
                AckCallbackProxy ackCallbackProxy = new AckCallbackProxy();
                ackCallbackProxy.remote = readStrongBinder;
                ackCallback = ackCallbackProxy;
            } else {
                ackCallback = (AckCallback) queryLocalInterface;
            }
        }
        sendPayload(createByteArray, z, ackCallback);
        return true;
    }
}
