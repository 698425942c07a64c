/*
 * A service that runs the shared runtime without a tun.
 */
package com.telsara.ixravia.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.ixravia.service.RemoteStub
import app.vpn.ServiceController
import app.vpn.ServiceStatus
import app.vpn.ServiceBinder

/** Runs the core without a tun device, for options whose enable is off. */
class CommonService : Service(), ServiceController, ServiceStatus {
    @JvmField
    val runtime = ServiceRuntime(this, 0, { null }, {}, null)

    override fun onBind(intent: Intent): IBinder =
        ServiceBinder(this).apply { attachInterface(RemoteStub(runtime), RemoteStub.DESCRIPTOR) }

    override fun onDestroy() {
        runtime.destroy()
        super.onDestroy()
    }

    override fun start() = runtime.start()
    override fun stop() = runtime.stop()
    override fun getStartTime() = runtime.getStartTime()
}
