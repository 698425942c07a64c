// Stand-ins for Compose foundation's drag-gesture loop: it hands each drag's start to its start block; the drag callback is kept.
package dragloop

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pointer.PointerScope

class DragCallback(@JvmField val collector: Any?, kind: Int)

class DragLoopBlock(
    private val scope: PointerScope,
    private val onStart: suspend (Long) -> Unit,
    onStartSlop: Any?,
    onEnd: Any?,
    @JvmField val onDrag: DragCallback,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        var down = false
        while (true) {
            val event = scope.awaitPointerEvent() ?: return
            if (event.pressed && !down) onStart(event.position)
            down = event.pressed
        }
    }
}
