/*
 * Connects the app's method calls to the VPN service. runLambda runs a lambda object that takes
 * its continuation last as a suspend call. ConnectionHolder serializes binding behind a mutex and
 * keeps the last service state in a shared StateFlow. ServiceCallbacks starts, stops and queries
 * the service through the bind and wait coroutines, posting PENDING, START or STOP around them,
 * and dispatch runs one method and replies through a ResultCallback. VpnState.session must be set
 * before stop and the queries run.
 */
package app.ixravia.service

import app.channel.ResultCallback
import app.vpn.ServiceBindCoroutine
import app.vpn.ServiceWaitCoroutine
import app.vpn.StartTimeListener
import app.vpn.VpnState
import com.telsara.ixravia.service.RemoteService
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a merged suspend-lambda object (a Function2 taking its completion last) on [receiver]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runLambda(block: Any, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { (block as Function2<Any?, Any?, Any?>).invoke(receiver, it) }

/** The app's holder of its service connection, with the service state it posts. */
class ConnectionHolder {
    /**
     * Keeps bind and unbind from running on the session at the same time.
     */
    private val lock = Mutex()
    /**
     * There is one permit: acquireSource suspends while another caller holds it, until release is
     * called.
     */
    private val sources = Semaphore(1)

    /**
     * With no session, both bind and unbind do nothing and return null.
     */
    suspend fun bind() = lock.withLock { VpnState.session?.bind() }

    suspend fun unbind() = lock.withLock { VpnState.session?.unbind() }

    /** Binds, called with its continuation (a bound function reference hands it one). */
    fun prepare(continuation: Continuation<Any?>): Any? = (suspend { bind() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun acquireSource() = sources.acquire()

    /**
     * Frees the permit and returns at once; Semaphore throws when there is no permit to release.
     */
    fun release(continuation: Continuation<Any?>): Any? = sources.release()

    /** Holds the last posted service state. */
    class StateHolder {
        // Starts at STOP, so a reader that comes before any post sees the service as stopped.
        val flow = MutableStateFlow(ServiceState.STOP)

        fun post(value: ServiceState) {
            // StateFlow ignores a value equal to the current one, so posting the same state twice
            // wakes no collector.
            flow.value = value
        }
    }

    companion object {
        @JvmField
        val state = StateHolder()

        @JvmField
        var disposable: DisposableHandle? = null
    }
}

/** Starts, stops and asks the VPN service for the app, through the bind-and-wait coroutines. */
class ServiceCallbacks(@JvmField val remote: RemoteService) {
    /** Binds the service the options pick and starts it; gives the start time. */
    suspend fun startService(): Long {
        // PENDING is posted before binding, so collect waits; the listener posts START once the
        // service reports its start time.
        ConnectionHolder.state.post(ServiceState.PENDING)
        val listener = StartTimeListener { ConnectionHolder.state.post(ServiceState.START) }
        // join waits for the bind coroutine to finish, so startTime is read only after that
        // coroutine has run.
        remote.launch { runLambda(ServiceBindCoroutine(remote, 0, listener, null), this) }.join()
        return VpnState.startTime
    }

    suspend fun startAndWait(options: com.telsara.ixravia.service.models.VpnOptions?, params: com.telsara.ixravia.service.models.NotificationParams?): Any? =
        runCatching {
            if (options != null) VpnState.options = options
            if (params != null) VpnState.notificationFlow.value = params
            startService()
        }

    /** Stops the service and unbinds it. */
    suspend fun stopService(reason: String?): Any? = runCatching {
        // With no session there is nothing to wait on, but STOP is still posted.
        VpnState.session?.let { runLambda(ServiceWaitCoroutine(it, null, 1), remote) }
        ConnectionHolder.state.post(ServiceState.STOP)
    }

    suspend fun setPending(pending: Boolean): Any? = runCatching {
        // false posts STOP, not the earlier state; for example, setPending(false) after START
        // leaves STOP.
        ConnectionHolder.state.post(if (pending) ServiceState.PENDING else ServiceState.STOP)
    }

    /** The running service's uptime, through a ServiceCall on it. */
    suspend fun handle(reason: String?): Any? = runCatching {
        // With no session, !! throws; runCatching turns that into a failed Result, which dispatch
        // replies as null.
        runLambda(ServiceWaitCoroutine(VpnState.session!!, null, 3), remote)
    }

    /** The running service's start time, or null when none answers within [timeout] ms. */
    suspend fun awaitTimeout(reason: String?, timeout: Long): Any? = withTimeoutOrNull(timeout) {
        runCatching { runLambda(ServiceWaitCoroutine(VpnState.session!!, null, 2), remote) }.getOrNull()
    }

    /** Waits until the service state leaves PENDING. */
    suspend fun collect(): ServiceState = ConnectionHolder.state.flow.first { it != ServiceState.PENDING }

    companion object {
        @JvmStatic
        val instance by lazy { ServiceCallbacks(RemoteService()) }

        /** Runs the Flutter method [method] on the service and replies through [callback]. */
        @JvmStatic
        fun dispatch(method: String, callback: ResultCallback) {
            // Each call runs in its own coroutine, so dispatch returns before the reply. "stop"
            // replies whether stopping succeeded, "getUptime" replies the value or null on
            // failure, and an unknown method replies null rather than an error.
            val callbacks = instance
            callbacks.remote.launch {
                val reply: Any? = when (method) {
                    "start" -> callbacks.startService()
                    "stop" -> (callbacks.stopService(null) as Result<*>).isSuccess
                    "getStartTime" -> callbacks.awaitTimeout(null, 5000L)
                    "getUptime" -> (callbacks.handle(null) as Result<*>).getOrNull()
                    else -> null
                }
                // The reply is sent only after the method's suspend call has completed.
                callback.invoke(reply)
            }
        }
    }
}

/** Where a message from the plugin's engine is handed. */
object PackageRegistry {
    /**
     * PackageScanService installs the handler when it attaches to the engine; the field stays null
     * until then.
     */
    @JvmStatic
    var messageHandler: ((String) -> Unit)? = null
}
