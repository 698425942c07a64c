/*
 * Entry points for settings that Dart changes. Each one updates the app's own copy first, then
 * forwards it to the service if one is bound in VpnState.
 */
package bridge

import app.vpn.ServiceStartCoroutine
import app.vpn.VpnState
import com.telsara.ixravia.service.models.NotificationParams
import kotlin.coroutines.Continuation

/** Hands the app state to the VPN service, over the same paths as RemoteProxy (codes 2 and 6). */
object ServiceBridge {
    /** Whether the app reports crashes, as Dart last set it. */
    @JvmStatic
    var crashlytics = false
        /**
         * Only setCrashlytics writes it, so the value always matches the last call.
         */
        private set

    /** Keeps [params] for the next start and shows them on the running service's notification. */
    @JvmStatic
    fun updateNotification(params: NotificationParams, continuation: Continuation<Any?>): Any? {
        // Kept even when no service is bound, so the next start shows these params.
        VpnState.notificationFlow.value = params
        // With no bound service there is nothing more to do, and Unit is answered at once.
        val remote = VpnState.service ?: return Unit
        return ServiceStartCoroutine(remote, null, params).invoke(null, continuation)
    }

    /** Keeps the crash-report setting and hands it to the running service. */
    @JvmStatic
    fun setCrashlytics(enabled: Boolean, continuation: Continuation<Any?>): Any? {
        crashlytics = enabled
        // Without a bound service, only the field changes; a service bound later is not told here.
        VpnState.service?.setEnabled(enabled)
        return Unit
    }
}
