/*
 * Tracks one binding to the VPN service as a job plus a state flow. bind launches SuspendTask 22
 * on the default dispatcher, and unbind cancels that job and posts the unbound state itself.
 * Collectors of state see null until the first answer arrives, so they must wait for a non-null
 * pair.
 */
package app.connection

import android.content.Intent
import android.os.IBinder
import app.background.SuspendTask
import app.ixravia.service.runLambda
import app.vpn.VpnState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Which apps a VPN tun covers: only the selected ones, or all but them. */
enum class SelectionAction { ACCEPT_SELECTED, REJECT_SELECTED }

/**
 * Keeps [intent] bound through SuspendTask 22. [state] holds null until the service answers, then
 * a pair of the service and null, or of null and a message when it is lost.
 */
class ServiceConnector(
    val intent: Intent,
    private val onDisconnected: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") onConnected: (IBinder) -> Any?,
) {
    val state = MutableStateFlow<Pair<Any?, String?>?>(null)
    private var binding: Job? = null

    fun bind() {
        // The field keeps only the newest job, so each bind must be paired with an unbind, which
        // cancels just that job.
        binding = CoroutineScope(Dispatchers.Default).launch { runLambda(SuspendTask(this@ServiceConnector, null, 22), this) }
    }

    /** Ends the binding, whose closed channel unbinds; the next bind-and-start makes a new one. */
    fun unbind() {
        // The state is set here rather than left to the task, so collectors see the unbound pair
        // at once.
        binding?.cancel()
        binding = null
        state.value = Pair(null, "Service unbound")
        // The launch intent is cleared only when this connector is the current session, so
        // unbinding an old connector leaves the current one's intent alone.
        if (VpnState.session === this) VpnState.launchIntent = null
    }

    /** Takes a connection state from SuspendTask 22; a lost service is reported by its class name. */
    fun onState(value: Pair<Any?, String?>) {
        state.value = value
        // A null service means the connection dropped. The intent must name a component, or the !!
        // throws here.
        if (value.first == null) onDisconnected(intent.component!!.className)
    }
}
