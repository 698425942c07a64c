// Stand-ins for Compose foundation's draggable node (x_2: G0 whether it handles drags, B0 the drag's channel) and its drag-start coroutine (b_2), which sends the start offset.
package e0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class x_2(@JvmField var G0: Boolean, @JvmField var B0: MutableList<Long>?)

class b_2(scope: g0.c0_2, private val start: Long, private val channel: MutableList<Long>, host: x_2, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        channel.add(start)
    }
}
