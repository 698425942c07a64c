// Stand-in for a merged flow collector of kotlinx, Compose and Paging: each kind hands the value to its target (7, 9: a holder; 12: a shared flow; 14: a producer's channel, dropped once closed; 15: trySend).
package A4

import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class a_2(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> (target as t2.a_2).value = value
            9 -> (target as v1.y0_2).value = value
            12 -> (target as C5.a_2).Z.emit(value)
            14 -> try {
                (target as SendChannel<Any?>).send(value)
            } catch (e: ClosedSendChannelException) {
            }
            else -> (target as mb.j_2).m(value)
        }
    }
}
