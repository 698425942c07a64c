// Stand-ins for kotlinx.coroutines' channel internals under their shrunk names: a send channel (trySend as m, receive as c), the producer coroutine that holds it (completion n, failure o), and the failed-send result.
package mb

import kotlinx.coroutines.channels.ProducerScope

/**
 * By default n and o do nothing, while kotlinx.coroutines' producer coroutine closes its channel
 * on completion and on failure.
 */
interface j_2 {
    fun m(element: Any?): Any?

    /** receive, called with an explicit continuation. */
    fun c(continuation: Any?): Any? = throw UnsupportedOperationException()

    /** The producer's completion: closes the channel. */
    fun n(value: Any?) {}

    /** The producer's failure: closes the channel with [cause]. */
    fun o(cause: Throwable, handled: Boolean) {}
}

/** A producer coroutine's channel: j_2's members over a real channel, which senders use directly. */
class ProducerChannel(private val channel: kotlinx.coroutines.channels.Channel<Any?>) : j_2,
    kotlinx.coroutines.channels.SendChannel<Any?> by channel {
    override fun m(element: Any?): Any? = channel.trySend(element)

    override fun c(continuation: Any?): Any? = flow.FlowOps.receive(channel, continuation)

    override fun n(value: Any?) {
        channel.close()
    }

    override fun o(cause: Throwable, handled: Boolean) {
        channel.close(cause)
    }
}

abstract class w_2 : ProducerScope<Any?> {
    lateinit var o0: j_2
}

class p_2(@JvmField val cause: Throwable?)
