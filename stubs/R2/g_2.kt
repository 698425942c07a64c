// Stand-in for androidx.lifecycle's repeatOnLifecycle body: runs the block once while the lifecycle is at least the given state.
package R2

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class g_2(
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        // Runs the block at most once, only if the lifecycle is already at the state, and then
        // returns. repeatOnLifecycle instead starts the block each time the state is reached,
        // cancels it when the lifecycle drops below, and returns only on destroy.
        if (lifecycle.currentState >= state) scope.block()
        return Unit
    }
}
