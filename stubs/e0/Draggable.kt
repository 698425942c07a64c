// Stand-ins for Compose foundation's draggable node (x_2: enabled G0, its drag-start handler B0) and the drag-start body it launches (b_2).
package e0

import kotlinx.coroutines.CoroutineScope

class x_2(@JvmField var G0: Boolean, @JvmField var B0: (suspend (Any?, Long) -> Unit)?)

/** Hands the drag start at [offset] to the node's handler. */
class b_2(
    private val scope: Any?,
    private val offset: Long,
    private val handler: suspend (Any?, Long) -> Unit,
    private val node: x_2,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = handler(scope, offset)
}
