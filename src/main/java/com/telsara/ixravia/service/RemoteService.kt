/*
 * Provides the serial coroutine scope that ServiceRuntime launches in, and the receivers that turn
 * service messages into app calls. limitedParallelism(1) runs one coroutine at a time, and
 * SupervisorJob stops one failing child from cancelling the rest. One EventReceiver is shared by
 * every listen call. Each receive call registers a CallbackBinder with a fresh chunk list.
 */
package com.telsara.ixravia.service

import app.ixravia.service.CallbackBinder
import app.compose.DispatchFunction
import app.ixravia.service.EventReceiver
import app.ixravia.service.PackageRegistry
import app.vpn.MultiLambda
import app.vpn.RemoteInterface
import app.vpn.StringConsumer
import app.vpn.TextConsumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's side of the VPN service: the scope its client coroutines run in, one at a time in the
 * order they were launched, and its receivers.
 */
class RemoteService : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default.limitedParallelism(1)) {
    /** Hands each event's text to the app's message handler (PackageRegistry.messageHandler). */
    private val relay = DispatchFunction(1, PackageRegistry, PackageRegistry::class.java, "handleMessage", "(Ljava/lang/String;)V", 0, 9)

    /**
     * Kotlin's String(ByteArray) decodes the payload as UTF-8; the other two arguments are
     * ignored.
     */
    private val receiver = EventReceiver { _, payload, _ -> relay.invoke(String(payload)) }

    fun handleServiceDisconnected(name: String) {
        DispatchFunction(1, this, RemoteService::class.java, "handleServiceDisconnected", "(Ljava/lang/String;)V", 0, 2).invoke(name)
    }

    /** Listens to the service's events (one receiver, so a service keeps it once). */
    fun listen(remote: RemoteInterface) {
        remote.registerEventListener(receiver)
    }

    /** Receives the chunked replies sent under [name]; [consumer] gets each whole text. */
    fun receive(remote: RemoteInterface, name: String, consumer: StringConsumer) {
        // A fresh list for each registration, so the chunks of two replies never mix; MultiLambda
        // kind 0 takes the plain consumer.
        remote.registerCallback(name, CallbackBinder(ArrayList<Any?>(), MultiLambda(this, consumer, 0)))
    }

    /** As [receive], for a consumer that suspends. */
    fun receive(remote: RemoteInterface, name: String, consumer: TextConsumer) {
        // MultiLambda kind 1 takes the suspending consumer.
        remote.registerCallback(name, CallbackBinder(ArrayList<Any?>(), MultiLambda(this, consumer, 1)))
    }

    companion object {
        const val SERVICE_CODE = 1
    }
}
