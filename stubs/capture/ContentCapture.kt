// Stand-ins for Compose UI's content-capture manager: its view, the semantics node keys of the last pass (a ScatterSet), the events it queues and the channel that wakes its sender.
package capture

import androidx.compose.ui.platform.AndroidComposeView
import kotlinx.coroutines.channels.Channel

enum class CaptureEventType { VIEW_APPEAR, VIEW_DISAPPEAR }

data class CaptureEvent(val id: Any?, val timestamp: Long, val type: CaptureEventType, val structure: Any?)

class ContentCaptureTracker(@JvmField val view: AndroidComposeView, private val nodes: () -> Map<Any?, Any?>) {
    @JvmField var enabled = true
    @JvmField var previousKeys = app.ui.handlers.InteractionSet(16)
    @JvmField var previousRoot: Any? = null
    @JvmField var snapshotTimestamp = 0L
    @JvmField val pendingEvents = ArrayList<CaptureEvent>()
    @JvmField val eventChannel = Channel<Unit>(Channel.CONFLATED)
    @JvmField var checkingForChanges = false
    @JvmField var changes = 0

    fun isEnabled() = enabled

    fun currentNodes() = nodes()

    /** Queues an appear event for each current node whose key the last pass did not hold. */
    fun sendAppearEvents(root: Any?, previousRoot: Any?) {
        for (key in currentNodes().keys) {
            if (key !in previousKeys.elements) pendingEvents.add(CaptureEvent(key, snapshotTimestamp, CaptureEventType.VIEW_APPEAR, null))
        }
    }

    fun updateSnapshot(nodes: Map<Any?, Any?>) {
        previousKeys = app.ui.handlers.InteractionSet(maxOf(16, nodes.size)).apply { nodes.keys.forEach { add(it!!) } }
        previousRoot = view.semanticsOwner.a()
    }

    fun notifyChanges() {
        changes++
    }
}
