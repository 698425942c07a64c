// Stand-ins for kotlinx.coroutines' Job (ScopeJob: handing on to the one it holds) and the launch facade under the readable names the code uses.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

class ScopeJob(job: Job) : Job by job {
    /** invokeOnCompletion with an untyped handler. */
    @JvmName("invokeOnCompletionAny")
    fun invokeOnCompletion(handler: (Any?) -> Any?) = invokeOnCompletion(fun(cause: Throwable?) { handler(cause) })
}

object CoroutineRunner {
    /** launch, with the default-argument mask of its callers. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int) =
        kb.x_2.w(scope, context, start, block as Function2<*, *, *>, mask)
}
