// Stand-ins for kotlinx.coroutines' channels under their shrunk names: a channel (c receive, m trySend), a send channel (d send) and the send outcome (q_2, o_2 when closed).
package mb

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

class n_2(@JvmField val channel: ReceiveChannel<Any?>) {
    fun c(continuation: Any?): Any? = flow.FlowOps.receive(channel, continuation)

    /** trySend, when the channel also sends. */
    @Suppress("UNCHECKED_CAST")
    fun m(element: Any?): Any? = (channel as SendChannel<Any?>).trySend(element)
}

class A_2(@JvmField val channel: SendChannel<Any?>) {
    fun d(continuation: Any?, element: Any?): Any? = flow.callWith(continuation) { channel.send(element) }
}

class o_2(@JvmField val cause: Throwable?)

class q_2(@JvmField val holder: Any?)
