// Stand-ins for Compose foundation's context-menu state (where it is open) and the gesture that opens it on a secondary press.
package contextmenu

import kotlin.coroutines.Continuation
import pointer.PointerScope

class ContextMenuState {
    @JvmField var openAt: Long? = null
}

class ContextMenuHandler(private val state: ContextMenuState, completion: Continuation<*>?, kind: Int) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        val event = scope.awaitPointerEvent() ?: return
        if (event.pressed && event.secondary) state.openAt = event.position
    }
}
