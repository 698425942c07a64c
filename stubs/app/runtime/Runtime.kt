// Stand-in for Compose runtime's SnapshotMutableStateImpl, MonotonicFrameClock, withFrameMillis adapter and produceState scope.
package app.runtime

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SnapshotMutableState<T>(var value: T)

interface FrameClock : CoroutineContext.Element {
    suspend fun <R> withFrame(onFrame: (Long) -> R): R

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<FrameClock>
}

object FrameClocks {
    fun frameClockOf(context: CoroutineContext): FrameClock =
        context[FrameClock] ?: throw IllegalStateException("A FrameClock is not available in this CoroutineContext.")
}

/** Hands the frame time to [onFrame] in milliseconds. */
class FrameCallbackAdapter(private val onFrame: (Long) -> Any?, val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long) = onFrame(frameTimeNanos / 1_000_000)
}

class ProducerStateScope(val state: SnapshotMutableState<Any?>)

class StateCollector(private val scope: ProducerStateScope, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        scope.state.value = value
    }
}
