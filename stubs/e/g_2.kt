// Stand-in for paging's merged onCompletion action; kind 1 would tell an active-flow tracker, and there is none here.
package e

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class g_2(@JvmField val source: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {}
}
