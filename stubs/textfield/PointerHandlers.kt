// Stand-ins for Compose foundation's text pointer handlers: one that hands a secondary press (kind 1) or every change (kind 0) to its function, and a tap callback.
package textfield

import kotlin.coroutines.Continuation
import pointer.PointerScope

class PointerHandler(private val handler: (Any?) -> Any?, completion: Continuation<*>?, private val kind: Int) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        if (kind == 1) {
            val event = scope.awaitPointerEvent() ?: return
            if (event.pressed && event.secondary) handler(geometry.PackedOffset(event.position))
        } else {
            while (true) handler(scope.awaitPointerEvent() ?: return)
        }
    }
}

/** onTap: calls [onTap], whatever the position. */
class TapCallback(private val onTap: () -> Any?, kind: Int) : (Any?) -> Any? {
    override fun invoke(position: Any?) = onTap()
}
