// Stand-in for Compose animation's Animatable<Float> and AnimationSpec, as used by anchored dragging.
package app.anchors

import app.runtime.SnapshotMutableState

interface MotionSpec

interface SettleSpec : MotionSpec

/** No engine: animateTo jumps straight to the target. */
class FloatAnimatable(initial: Float) {
    val current = SnapshotMutableState(initial)
    val value: Float get() = current.value

    suspend fun animateTo(target: Float, spec: MotionSpec? = null) {
        current.value = target
    }
}

/** The empty frame callback of the given kind. */
class AnchorFunction(val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {}
}
