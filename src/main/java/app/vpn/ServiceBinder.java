package app.vpn;

import android.os.Binder;

import com.telsara.ixravia.service.CommonService;

/**
 * A local binder that gives in-process clients the running service instance directly.
 */
public final class ServiceBinder extends Binder {
    public final CommonService service;

    public ServiceBinder(CommonService commonService) {
        super();
        this.service = commonService;
    }
}
