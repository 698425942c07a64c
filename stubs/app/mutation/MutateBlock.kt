// Stand-in for the body of Compose foundation's MutatorMutex.mutate: runs the block under the mutex.
package app.mutation

import app.foundation.MutationPriority
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MutateBlock(
    val priority: MutationPriority,
    private val mutex: Mutex,
    private val block: suspend () -> Any?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Priority is ignored, whereas Compose's MutatorMutex would cancel a running
     * lower-or-equal-priority mutation.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = mutex.withLock { block() }
}
