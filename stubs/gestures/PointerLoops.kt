// Stand-ins for Compose foundation's gesture loops: forEachGesture, detectTapGestures, a selection drag loop with its end callbacks and node, and a resource's press loop.
package gestures

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pointer.PointerScope

object PointerLoops {
    /** Runs [block] once per gesture until the host has no more changes. */
    @JvmStatic suspend fun forEachGesture(scope: PointerScope, block: suspend (PointerScope) -> Unit) {
        // Stops when hasEvents is false and does not wait for all pointers to lift between
        // gestures; Compose's forEachGesture loops while the coroutine is active and waits for
        // that.
        while (scope.hasEvents()) block(scope)
    }
}

object TapGestures {
    /** The press handler when none is given. */
    @JvmField val DEFAULT_HANDLER = Any()

    /** detectTapGestures, with the default-argument mask of its callers: a release after a press is a tap there. */
    @JvmStatic fun detectTaps(scope: PointerScope, onDoubleTap: Any?, onLongPress: Any?, onTap: (Any?) -> Any?, mask: Int) {
        // Ignores onDoubleTap and onLongPress and calls onTap on every release after a press;
        // Compose's detectTapGestures uses those handlers and skips consumed releases.
        var down = false
        while (true) {
            val event = scope.awaitPointerEvent() ?: return
            if (down && !event.pressed) onTap(geometry.PackedOffset(event.position))
            down = event.pressed
        }
    }
}

/** A selection node: where it sits in the root and whether a drag on it runs. */
class DefaultOptions(@JvmField val coordinates: node.Coordinates) {
    @JvmField var dragging = false
}

/** Ends a drag on [options] (kind 0 end, 1 cancel). */
class ActionState(private val options: DefaultOptions, kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        options.dragging = false
        return Unit
    }
}

/** A drag: the first press starts it, each further press moves it, a release ends it, running out of changes cancels it. */
class SelectionDragBlock(
    private val scope: PointerScope,
    options: DefaultOptions,
    private val onStart: (Any?) -> Any?,
    onStartAction: Any?,
    private val onEnd: () -> Any?,
    private val onCancel: () -> Any?,
    private val onDrag: (Any?) -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        var dragging = false
        while (true) {
            val event = scope.awaitPointerEvent() ?: break
            when {
                !event.pressed -> if (dragging) onEnd()
                dragging -> onDrag(event.position)
                else -> onStart(event.position)
            }
            dragging = event.pressed
        }
        if (dragging) onCancel()
    }
}

/** Keeps each press of [resource], gesture by gesture. */
class GestureLoopBlock(private val scope: PointerScope, private val resource: pointer.PressTarget, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = PointerLoops.forEachGesture(scope) { it.recordPress(resource) }
}
