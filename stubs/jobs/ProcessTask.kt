// Stand-ins for a Compose gesture's press-processing handle and the coroutine (kind 0) that tells it the gesture's pointer scope began.
package jobs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProcessHandle {
    @Volatile
    var scope: o1.v_2? = null
}

class ProcessTask(private val config: o1.v_2, private val handle: ProcessHandle, completion: Continuation<Any?>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handle.scope = config
    }
}
