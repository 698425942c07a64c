// Stand-in for DataStore's DataStoreImpl, its in-memory state cache, coordinator, update message and migration API.
package app.listeners

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

sealed class StoreState

object UnreadState : StoreState()

class DataValue(val value: Any?) : StoreState()

class FailedRead(val readException: Throwable) : StoreState()

class FinalState(val finalException: Throwable) : StoreState()

object BrokenState : StoreState()

class StateCache(var state: StoreState) {
    fun currentState() = state
}

class StoreCoordinator {
    private val mutex = Mutex()

    suspend fun <T> lock(block: suspend () -> T): T = mutex.withLock { block() }
}

class UpdateMessage(val transform: suspend (Any?) -> Any?, val lastState: StoreState?, val callerContext: CoroutineContext)

fun interface MigrationApi {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

/** Reads through [read] and persists through [write]; the cache holds the last state. */
class FileBackedStore(private val read: suspend () -> Any?, val write: suspend (Any?) -> Unit) {
    val cache = StateCache(UnreadState)
    private val lock = StoreCoordinator()

    fun coordinator() = lock

    companion object {
        suspend fun readAndInit(store: FileBackedStore) {
            store.cache.state = try {
                DataValue(store.read())
            } catch (e: Exception) {
                store.cache.state = FailedRead(e)
                throw e
            }
        }

        suspend fun handleUpdate(store: FileBackedStore, update: UpdateMessage): Any? {
            // Unlike DataStore, a FinalState is read again rather than rethrowing finalException,
            // and lastState is ignored.
            if (store.cache.currentState() !is DataValue) readAndInit(store)
            return store.coordinator().lock(TransformLambda(store, update.callerContext, update.transform, null))
        }
    }
}

/** Runs the transform on the cached data in the caller's context and writes a changed result. */
class TransformLambda(
    private val store: FileBackedStore,
    private val callerContext: CoroutineContext,
    private val transform: suspend (Any?) -> Any?,
    continuation: Continuation<*>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val current = (store.cache.currentState() as DataValue).value
        val next = withContext(callerContext) { transform(current) }
        if (next != current) {
            store.write(next)
            store.cache.state = DataValue(next)
        }
        return next
    }
}
