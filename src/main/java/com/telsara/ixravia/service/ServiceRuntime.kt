package com.telsara.ixravia.service

import android.app.Service
import app.ixravia.service.RemoteHost
import app.service.notification.NotifierBase
import app.service.notification.ServiceComponents
import app.util.ChannelSender
import app.vpn.CallbackInterface
import app.vpn.EventInterface
import app.vpn.ResultInterface
import app.vpn.ServiceStartCoroutine
import app.vpn.VpnState
import com.telsara.ixravia.core.Core
import com.telsara.ixravia.service.models.NotificationParams
import com.telsara.ixravia.service.models.VpnOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val callbacks = HashMap<String, CallbackInterface>()
    private val listeners = ArrayList<EventInterface>()
    private var components: ServiceComponents? = null
    private var startTime = 0L

    @Volatile
    private var sending = true

    @Synchronized
    override fun start() {
        if (components != null) return
        val tun = openTun()
        startTime = System.currentTimeMillis()
        Core.instance.start(tun, { fd -> (service as? android.net.VpnService)?.protect(fd) ?: false }, ownerLookup) { reply -> event("core", reply ?: "") }
        val booted = ServiceComponents()
        components = booted
        ServiceStartCoroutine(service, null, bootKind).invoke(booted, Continuation<Any?>(EmptyCoroutineContext) { it.getOrThrow() })
    }

    @Synchronized
    override fun stop() {
        val running = components ?: return
        components = null
        startTime = 0L
        Core.instance.stop()
        closeTun()
        running.components.forEach { (it as NotifierBase).stopForeground() }
        service.stopSelf()
    }

    override fun getStartTime(): Long = startTime

    override fun registerCallback(name: String, callback: CallbackInterface) {
        synchronized(callbacks) { callbacks[name] = callback }
    }

    override fun registerEventListener(listener: EventInterface) {
        synchronized(listeners) { listeners.add(listener) }
    }

    override fun showNotification(params: NotificationParams?) {
        VpnState.notificationFlow.value = params ?: NotificationParams()
    }

    /**
     * Starts with [options] after [startDelay] ms and answers the start time: 0 when the start
     * failed, whose failure is logged and sent to the app as an "error" event.
     */
    override fun startVpn(options: VpnOptions?, startDelay: Long, result: ResultInterface?) {
        scope.launch {
            delay(startDelay)
            if (options != null) VpnState.options = options
            try {
                start()
            } catch (e: Exception) {
                AppLogger.instance.log("Start failed: $e")
                event("error", e.toString())
            }
            result?.onResult(startTime)
        }
    }

    /** Whether the core's messages are sent to the app. */
    override fun setEnabled(enabled: Boolean) {
        sending = enabled
    }

    /**
     * Sends [text] to the app: as the one reply of the callback registered under [name] (a
     * CallbackBinder joins all the chunks it was sent), else as an event.
     */
    fun event(name: String, text: String) {
        if (!sending) return
        val callback = synchronized(callbacks) { callbacks.remove(name) }
        scope.launch {
            if (callback != null) {
                ChannelSender.sendBatch(callback, text.toByteArray())
            } else {
                synchronized(listeners) { listeners.toList() }.forEach { it.sendEvent(name, text.toByteArray(), false, null) }
            }
        }
    }

    fun destroy() {
        stop()
        scope.cancel()
    }
}
