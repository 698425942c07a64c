// Stand-in for a Compose swipe-to-dismiss state and the platform text input method request.
package app.widget

import app.anchors.FloatAnimatable
import app.runtime.SnapshotMutableState

interface SessionRequest

class VisibilityState(val state: SnapshotMutableState<Boolean>)

class DismissibleState(initialOffset: Float, visible: Boolean) {
    val offset = FloatAnimatable(initialOffset)
    val visibility = VisibilityState(SnapshotMutableState(visible))
}
