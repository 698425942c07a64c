// Stand-in for kotlinx.coroutines.flow's FlowKt facade under its shrunk name: the NO_VALUE marker of shared flows (b), first (p), first with a predicate (o) and consumeAsFlow (k).
package nb

import flow.FlowOps
import flow.call
import flow.callWith
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first

object r_2 {
    @JvmField
    val b = Any()

    /** first, called with an explicit continuation. */
    @JvmStatic
    fun p(flow: Flow<Any?>, continuation: Any?): Any? = FlowOps.first(flow, continuation)

    /** first { predicate }, the predicate being a merged suspend lambda, called with an explicit continuation. */
    @JvmStatic
    fun o(flow: Flow<Any?>, predicate: Function2<Any?, Any?, Any?>, continuation: Any?): Any? =
        callWith(continuation) { flow.first { predicate.call(it) as Boolean } }

    /** consumeAsFlow. */
    @JvmStatic
    fun k(channel: ReceiveChannel<Any?>): Flow<Any?> = channel.consumeAsFlow()
}
