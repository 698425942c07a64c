/*
 * Runs the core for both services and answers the app's IPC calls. start opens the tun, starts the
 * core and boots the notification components. stop ends the core, closes the tun, releases the
 * components and stops the service. Both are synchronized and keyed on components, so a repeated
 * call does nothing. Replies and events leave through event, which also carries the core's own
 * output, and all sending runs on the serial RemoteService scope.
 */
package com.telsara.ixravia.service

import android.app.Service
import app.camera3.MediaSinkAdapter
import app.compose.DispatchFunction
import app.ixravia.service.RemoteHost
import app.service.notification.NotifierBase
import app.service.notification.ServiceComponents
import app.util.ChannelSender
import app.vpn.CallbackInterface
import app.vpn.EventInterface
import app.vpn.ResultInterface
import app.vpn.MultiLambda
import app.vpn.ServiceStartCoroutine
import app.vpn.StringConsumer
import app.vpn.VpnState
import com.telsara.ixravia.core.Core
import com.telsara.ixravia.service.models.NotificationParams
import com.telsara.ixravia.service.models.VpnOptions
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import java.io.FileDescriptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What VpnService and CommonService share: start and stop of the core, the notification components
 * that ServiceStartCoroutine [bootKind] boots, and the IPC host. [openTun] gives the tun descriptor
 * (null for none) and [closeTun] releases it.
 */
class ServiceRuntime(
    private val service: Service,
    private val bootKind: Int,
    private val openTun: () -> FileDescriptor?,
    private val closeTun: () -> Unit,
    private val ownerLookup: Function4<Int, java.net.InetSocketAddress, java.net.InetSocketAddress, Int, String>?,
) : RemoteHost {
    /**
     * A scope that runs one coroutine at a time, so sends and startVpn bodies run in launch order.
     */
    private val scope = RemoteService()
    /**
     * Maps a name to a one-shot reply callback; registering the same name again replaces the
     * earlier callback.
     */
    private val callbacks = HashMap<String, CallbackInterface>()
    private val listeners = ArrayList<EventInterface>()
    /**
     * Non-null exactly while running; start and stop both test it and set it.
     */
    private var components: ServiceComponents? = null
    private var startTime = 0L

    /** Whether a failure is reported to the app as an "error" event (the app's crash-report setting). */
    @Volatile
    private var reporting = true

    @Synchronized
    override fun start() {
        // If the runtime is already running, a second start keeps the first tun and start time.
        if (components != null) return
        // If openTun throws, nothing has been set yet, so a later start tries again.
        val tun = openTun()
        startTime = System.currentTimeMillis()
        // Only the VPN service passes protect, which VpnService uses to keep a socket's traffic
        // out of the tun.
        val protect = if (service is VpnService) DispatchFunction(1, service, VpnService::class.java, "protect", "(I)Z", 0, 3) else null
        // Core output goes through event under the name "core", so a callback registered under
        // that name gets the next output; otherwise the listeners get it.
        Core.instance.start(tun, protect, ownerLookup, MediaSinkAdapter(MultiLambda(scope, StringConsumer { event("core", it) }, 0)))
        val booted = ServiceComponents()
        // Set before the boot, so the boot coroutine fills the same list that stop later releases.
        components = booted
        // This continuation rethrows a boot failure when the boot finishes.
        ServiceStartCoroutine(service, null, bootKind).invoke(booted, Continuation<Any?>(EmptyCoroutineContext) { it.getOrThrow() })
    }

    @Synchronized
    override fun stop() {
        val running = components ?: return
        // Cleared first, so a second stop returns at once.
        components = null
        startTime = 0L
        Core.instance.stop()
        closeTun()
        // Each booted part releases what it holds, such as NotificationObserver's receiver; every
        // element must be a NotifierBase.
        running.components.forEach { (it as NotifierBase).stopForeground() }
        service.stopSelf()
    }

    override fun getStartTime(): Long = startTime

    override fun registerCallback(name: String, callback: CallbackInterface) {
        synchronized(callbacks) { callbacks[name] = callback }
    }

    override fun registerEventListener(listener: EventInterface) {
        // A listener whose binder is already held is skipped, so repeated listen calls do not
        // duplicate events.
        synchronized(listeners) { if (listeners.none { it.asBinder() === listener.asBinder() }) listeners.add(listener) }
    }

    override fun showNotification(params: NotificationParams?) {
        // Null params reset the notification to the defaults: an empty profile name, "Stop", and
        // statistics off.
        VpnState.notificationFlow.value = params ?: NotificationParams()
    }

    /**
     * Starts with [options] after [startDelay] ms and answers the start time: 0 when the start
     * failed, whose failure is logged and, while reports are on, sent to the app as an "error" event.
     */
    override fun startVpn(options: VpnOptions?, startDelay: Long, result: ResultInterface?) {
        // Runs on the serial scope, so overlapping startVpn calls start one after another; a delay
        // of 0 continues at once.
        scope.launch {
            delay(startDelay)
            // Null options keep the earlier options for establish to use.
            if (options != null) VpnState.options = options
            try {
                start()
            } catch (e: Exception) {
                AppLogger.instance.log("Start failed: $e")
                // Only Exception is caught. The result is still answered below, with whatever
                // startTime holds.
                if (reporting) event("error", e.toString())
            }
            result?.onResult(startTime)
        }
    }

    /** Whether failures are reported to the app. */
    override fun setEnabled(enabled: Boolean) {
        reporting = enabled
    }

    /**
     * Sends [text] to the app: as the one reply of the callback registered under [name] (a
     * CallbackBinder joins all the chunks it was sent), else as an event.
     */
    fun event(name: String, text: String) {
        // Removed, so each callback is used once; a later event under the same name goes to the
        // listeners.
        val callback = synchronized(callbacks) { callbacks.remove(name) }
        scope.launch {
            if (callback != null) {
                ChannelSender.sendBatch(callback, text.toByteArray())
            } else {
                // The listeners are copied under the lock and called outside it, so registration
                // can continue while events are sent.
                synchronized(listeners) { listeners.toList() }.forEach { it.sendEvent(name, text.toByteArray(), false, null) }
            }
        }
    }

    fun destroy() {
        // stop runs first, so the components are released before cancel drops any unsent events
        // and pending starts.
        stop()
        scope.cancel()
    }
}
