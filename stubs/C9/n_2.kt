// Stand-in for paging's merged onStart action; kind 7 would tell an active-flow tracker, and there is none here.
package C9

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class n_2(@JvmField val source: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {}
}
