package app.vpn;

import android.content.Intent;

import app.connection.ServiceConnector;

import com.telsara.ixravia.service.models.NotificationParams;
import com.telsara.ixravia.service.models.VpnOptions;

import nb.s0_2;

/**
 * Static fields hold one shared copy per process; they start as null or zero.
 */
public abstract class VpnState {
    public static Intent launchIntent = null;
    public static long startTime = 0;
    public static final tb.c_2 mutex = tb.d_2.a();
    public static final s0_2 notificationFlow = nb.r_2.c(new NotificationParams(null, null, false, 7, null));
    public static VpnOptions options = null;
    public static ServiceConnector session = null;
}
