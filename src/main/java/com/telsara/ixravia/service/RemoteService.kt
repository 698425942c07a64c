package com.telsara.ixravia.service

import app.ixravia.service.CallbackBinder
import app.ixravia.service.EventReceiver
import app.vpn.MultiLambda
import app.vpn.RemoteInterface
import app.vpn.StringConsumer
import app.vpn.TextConsumer
import app.vpn.VpnState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.AppLogger

/** The app's side of the VPN service: the scope its client coroutines run in, and its receivers. */
class RemoteService : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Default) {
    /** Events the service sent, as (type, text). */
    val events: MutableList<Pair<String, String>> = java.util.Collections.synchronizedList(ArrayList())

    fun handleServiceDisconnected(name: String) {
        AppLogger.instance.log("Background service disconnected: $name")
        VpnState.service = null
        VpnState.binder = null
    }

    /** Listens to the service's events. */
    fun listen(remote: RemoteInterface) {
        remote.registerEventListener(EventReceiver { type, payload, _ -> events.add(Pair(type, String(payload))) })
    }

    /** Receives the chunked replies sent under [name]; [consumer] gets each whole text. */
    fun receive(remote: RemoteInterface, name: String, consumer: StringConsumer) {
        remote.registerCallback(name, CallbackBinder(ArrayList<Any?>(), MultiLambda(this, consumer, 0)))
    }

    /** As [receive], for a consumer that suspends. */
    fun receive(remote: RemoteInterface, name: String, consumer: TextConsumer) {
        remote.registerCallback(name, CallbackBinder(ArrayList<Any?>(), MultiLambda(this, consumer, 1)))
    }

    companion object {
        const val SERVICE_CODE = 1
    }
}
