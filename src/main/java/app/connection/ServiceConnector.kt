package app.connection

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import app.core.ContextHolder
import app.vpn.VpnState
import kotlinx.coroutines.flow.MutableStateFlow

/** Which apps a VPN tun covers: only the selected ones, or all but them. */
enum class SelectionAction { ACCEPT_SELECTED, REJECT_SELECTED }

/**
 * Binds [intent] in the application context. [state] holds null until the service answers, then
 * a pair of the service (from [onConnected]) and null, or of null and a message when it is lost.
 */
class ServiceConnector(
    val intent: Intent,
    private val onDisconnected: (String) -> Unit,
    private val onConnected: (IBinder) -> Any?,
) : ServiceConnection {
    val state = MutableStateFlow<Pair<Any?, String?>?>(null)
    private var bound = false

    fun bind() {
        bound = ContextHolder.applicationContext!!.bindService(intent, this, Context.BIND_AUTO_CREATE)
        if (!bound) state.value = Pair(null, "Cannot bind ${intent.component}")
    }

    /** Unbinds; an unbound session is not bound again, so the next bind-and-start makes a new one. */
    fun unbind() {
        if (bound) {
            bound = false
            ContextHolder.applicationContext!!.unbindService(this)
        }
        state.value = Pair(null, "Service unbound")
        if (VpnState.session === this) VpnState.launchIntent = null
    }

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        state.value = Pair(onConnected(service), null)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        state.value = Pair(null, "Service disconnected")
        onDisconnected(name.className)
    }
}
