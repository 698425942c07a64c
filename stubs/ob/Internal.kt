// Stand-ins for kotlinx.coroutines.flow.internal's ChannelFlow (e_2: f is collectTo), ChannelFlowOperator (f_2: j is flowCollect) and SendingCollector (u_2) under their shrunk names.
package ob

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class e_2(@JvmField val upstream: Flow<Any?>) {
    /** Sends each upstream value into [scope]. */
    fun f(scope: ProducerScope<Any?>, continuation: Any?): Any? = flow.FlowOps.collect(upstream, u_2(scope), continuation)
}

class f_2(@JvmField val upstream: Flow<Any?>) {
    fun j(collector: FlowCollector<Any?>, continuation: Any?): Any? = flow.FlowOps.collect(upstream, collector, continuation)
}

class u_2(private val channel: SendChannel<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(value)
}
