// Stand-ins for kotlinx.coroutines' CoroutineScope, Dispatchers.Default, CoroutineScope(context) and launch under the readable names the code uses.
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers

typealias ContextScope = CoroutineScope

object DispatcherRegistry {
    val defaultDispatcher = Dispatchers.Default
}

object Launcher {
    fun scopeOf(context: CoroutineContext) = CoroutineScope(context)

    /** launch; the block is a suspend lambda of the scope, which is a Function2 underneath. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int) =
        kb.x_2.w(scope, context, start, block as Function2<*, *, *>, mask)
}
