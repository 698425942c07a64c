// Stand-ins for Compose animation: Animatable with bounds and its state, an animation scope, the duration scale of a context (its MotionDurationScale's), and InfiniteTransition with its animations.
package anim

import K0.f0_2
import kotlin.coroutines.CoroutineContext

class AnimationStateData(value: Any?) {
    val valueState = f0_2(value)
}

/** An Animatable kept between lowerBound and upperBound. */
class SettingsSource(value: Float, val lowerBound: Float, val upperBound: Float) {
    val internalState = AnimationStateData(value)

    companion object {
        fun clampValue(source: SettingsSource, value: Any?): Any? = (value as Float).coerceIn(source.lowerBound, source.upperBound)
    }
}

/** A running animation: its value, and whether it was cancelled. */
class RunningAnimation(value: Any?) {
    val valueState = f0_2(value)
    var cancelled = false
        private set

    fun cancel() {
        cancelled = true
    }
}

object AnimationUtils {
    fun updateState(animation: RunningAnimation, state: AnimationStateData) {
        state.valueState.value = animation.valueState.value
    }

    fun durationScale(context: CoroutineContext): Float = context[elements.FloatElement.KEY]?.floatValue() ?: 1f
}

/** A float animation running linearly from initialValue to targetValue. */
class TimedAnimation(val initialValue: Float, val targetValue: Float, val durationNanos: Long) {
    fun valueAtNanos(playTime: Long): Float =
        initialValue + (targetValue - initialValue) * playTime.coerceIn(0, durationNanos) / durationNanos

    fun isFinishedAtNanos(playTime: Long) = playTime >= durationNanos
}

class TransitionAnimation(val transition: LoopingTransition, val animation: TimedAnimation) {
    val valueState = f0_2(animation.initialValue)
    var startOnNextFrame = true
    var isFinished = false
    var playTimeOffset = 0L
}

class LoopingTransition {
    val animations = AnimationList()
    var startTimeNanos = Long.MIN_VALUE
    val runningState = f0_2(false)
    val refreshNeeded = f0_2(false)

    class AnimationList {
        var content = arrayOfNulls<Any?>(0)
        val size get() = content.size
    }
}
