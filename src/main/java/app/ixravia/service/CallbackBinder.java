/*
 * Receives a payload in chunks over Binder under the ICallbackInterface descriptor. onTransact
 * decodes the first call code into a byte array, a final flag and an optional acknowledgement
 * binder, then hands them to sendPayload. sendPayload appends each chunk to the caller-supplied
 * chunks list and acknowledges it. On the final chunk it passes the joined bytes to callback.
 */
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

    public CallbackBinder(ArrayList chunks, kotlin.jvm.functions.Function1 callback) {
        super();
        this.chunks = chunks;
        this.callback = callback;
        attachInterface(this, "com.telsara.ixravia.service.ICallbackInterface");
    }

    @Override
    public final void sendPayload(byte[] data, boolean isFinal, AckCallback ackCallback) throws RemoteException {
        // A null payload is stored as an empty array, so this path adds no null entries to chunks.
        chunks.add(data == null ? new byte[0] : data);
        // Each chunk is acknowledged as it arrives, before the final callback runs.
        if (ackCallback != null) {
            ackCallback.onAcknowledged();
        }
        // isFinal marks the final chunk. The callback then receives every stored chunk joined in
        // arrival order.
        if (isFinal) {
            this.callback.invoke(IntentFactoryKt.concatChunks(chunks));
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        AckCallback ackCallback;
        // Only codes in the user call range are checked; enforceInterface throws if the caller
        // wrote a different interface token.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.telsara.ixravia.service.ICallbackInterface");
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.telsara.ixravia.service.ICallbackInterface");
            return true;
        }
        // Any other code goes to Binder's default handling.
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Fields are read in the order the sender wrote them: the bytes, an int where any nonzero
        // value means final, then the ack binder.
        byte[] payload = data.createByteArray();
        boolean isFinal = data.readInt() != 0;
        IBinder ackBinder = data.readStrongBinder();
        if (ackBinder == null) {
            ackCallback = null;
        } else {
            // A binder in the same process yields its local AckCallback directly; otherwise an
            // AckCallbackProxy is built around ackBinder.
            IInterface local = ackBinder.queryLocalInterface("com.telsara.ixravia.service.IAckInterface");
            if (!(local instanceof AckCallback)) {
                AckCallbackProxy proxy = new AckCallbackProxy();
                proxy.remote = ackBinder;
                ackCallback = proxy;
            } else {
                ackCallback = (AckCallback) local;
            }
        }
        // Nothing is written to reply; returning true reports the call as handled.
        sendPayload(payload, isFinal, ackCallback);
        return true;
    }
}
