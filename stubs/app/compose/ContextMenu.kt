// Stand-ins for Compose foundation's context-menu pieces: the gesture node, the anchor of a menu and the coroutine that shows it.
package app.compose

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A modifier node: its coroutine scope and the composition-local values it reads. */
class NodeState(private val scope: CoroutineScope, @JvmField val locals: Map<Any, Any?>) {
    fun nodeScope() = scope
}

data class ContextMenuAnchor(val node: NodeState, val position: Long)

/** Shows the menu of [provider] at [anchor]. */
class ShowContextMenuBlock(
    private val node: NodeState,
    private val provider: menu.MenuProvider,
    private val anchor: ContextMenuAnchor,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        provider.shown.add(anchor)
        return Unit
    }
}
