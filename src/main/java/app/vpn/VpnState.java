/*
 * Process-wide mutable state held in static fields: the launch intent, start time, a mutex, a
 * notification flow seeded with default NotificationParams, VPN options, the connector session,
 * the remote interface and its binder.
 */
package app.vpn;

import android.content.Intent;

import app.connection.ServiceConnector;

import com.telsara.ixravia.service.models.NotificationParams;
import com.telsara.ixravia.service.models.VpnOptions;

import android.os.IBinder;

public abstract class VpnState {
    public static Intent launchIntent = null;
    public static long startTime = 0;
    public static final sync.Mutex mutex = new sync.SimpleMutex();
    public static final kotlinx.coroutines.flow.MutableStateFlow<NotificationParams> notificationFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new NotificationParams());
    public static VpnOptions options = null;
    public static ServiceConnector session = null;
    public static RemoteInterface service = null;
    public static IBinder binder = null;
}
