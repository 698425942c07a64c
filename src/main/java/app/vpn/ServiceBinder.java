/*
 * Binder that holds a CommonService and forwards each incoming transaction to the interface
 * attached under RemoteStub's descriptor. If none is attached, Binder's default handling runs.
 */
package app.vpn;

import android.os.Binder;

import com.telsara.ixravia.service.CommonService;

public final class ServiceBinder extends Binder {
    public final CommonService service;

    public ServiceBinder(CommonService commonService) {
        super();
        this.service = commonService;
    }

    /** Clients in other processes reach the interface attached to this binder. */
    @Override
    protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        // This is non-null only after attachInterface has been called on this binder with that
        // descriptor; until then, every code takes the default path.
        android.os.IInterface attached = queryLocalInterface(app.ixravia.service.RemoteStub.DESCRIPTOR);
        return attached != null ? attached.asBinder().transact(code, data, reply, flags) : super.onTransact(code, data, reply, flags);
    }
}
