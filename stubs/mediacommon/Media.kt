// Stand-ins for Media3 common: its Log, a handler wrapper posting to a looper, and the network-type listener that holds a bandwidth meter weakly and asks the observer for the current type.
package mediacommon

import android.util.Log
import java.lang.ref.WeakReference

object MediaLog {
    /**
     * Passes throwable straight to android.util.Log.e, without Media3 Log's log-level filter.
     */
    @JvmStatic fun error(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)
}

class ThreadHandler(private val handler: android.os.Handler) {
    fun post(runnable: Runnable) = handler.post(runnable)
}

/** The network type last reported (C.NETWORK_TYPE_*). */
class NetworkTypeObserver(@JvmField var networkType: Int) {
    fun getNetworkType() = networkType
}

class NetworkTypeListener(@JvmField val listenerRef: WeakReference<*>, @JvmField val observer: NetworkTypeObserver)
