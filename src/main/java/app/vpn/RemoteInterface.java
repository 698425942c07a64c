/*
 * Binder interface with seven calls: startVpn (options, a delay and a result callback),
 * showNotification, registerCallback by name, registerEventListener, requestResult, setEnabled and
 * getUptimeMillis. Only requestResult and showNotification declare RemoteException.
 */
package app.vpn;

import android.os.IInterface;
import android.os.RemoteException;

import com.telsara.ixravia.service.models.NotificationParams;
import com.telsara.ixravia.service.models.VpnOptions;

public interface RemoteInterface extends IInterface {
    long getUptimeMillis();

    void registerCallback(String name, CallbackInterface callback);

    void registerEventListener(EventInterface listener);

    void requestResult(ResultInterface result) throws RemoteException;

    void setEnabled(boolean enabled);

    void showNotification(NotificationParams params) throws RemoteException;

    void startVpn(VpnOptions options, long startDelay, ResultInterface result);
}
