// Stand-ins for Compose animation pieces the coroutines use: launching an animation (S_2.a), a transition's animateTo body (X_2), tween specs and animate (e_2), Float's vector converter (e_2.j) and AnimationState.copy (e_2.l), a snapshot predicate (H_2) and an animation spec (k_2).
package c0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object S_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(scope: CoroutineScope, block: Any) = scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}

/** Moves [state] to [target] at once: its target state becomes [target]. */
class X_2(private val transition: Any?, private val state: d0_2, private val target: Any?, completion: Continuation<Any?>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        state.Z.value = target
        return Unit
    }
}

/** A tween of [durationMillis] after [delayMillis]. */
data class k_2(val durationMillis: Int, val delayMillis: Int)

object e_2 {
    /** Float's vector converter. */
    @JvmField val j = B0_2 { m_2(it as Float) }

    /** AnimationState.copy with a new value; the callers' mask keeps the rest. */
    @JvmStatic
    fun l(state: l, value: Float, velocity: Float, mask: Int) = c0.l(state.converter, value, state.velocity, Long.MIN_VALUE, Long.MIN_VALUE, state.q0)

    /** tween, with the default-argument mask of its callers. */
    @JvmStatic
    fun r(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int) = k_2(durationMillis, delayMillis)

    /** animate from [start] to [target]: the last frame, at the target, goes to [onFrame]. */
    @JvmStatic
    suspend fun e(start: Float, target: Float, spec: k_2, onFrame: (Float, Float) -> Unit, mask: Int) {
        // Waits out the delay and duration, then gives only the final value with zero velocity;
        // Compose's animate reports every frame.
        kotlinx.coroutines.delay(spec.delayMillis.toLong() + spec.durationMillis)
        onFrame(target, 0f)
    }
}

/** Kind 2: true once the snapshot value is true. */
class H_2(private val kind: Int, completion: Continuation<Any?>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?) = value == true
}
