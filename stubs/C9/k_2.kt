// Stand-in for paging's merged flow collector: kind 2 sends each value into the producer's channel.
package C9

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class k_2(@JvmField val target: SendChannel<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = target.send(value)
}
