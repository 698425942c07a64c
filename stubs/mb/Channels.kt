// Stand-ins for kotlinx.coroutines' channel internals under their shrunk names: a send channel (trySend as m),
// the producer coroutine that holds it, and the failed-send result.
package mb

import kotlinx.coroutines.channels.ProducerScope

interface j_2 {
    fun m(element: Any?): Any?
}

abstract class w_2 : ProducerScope<Any?> {
    lateinit var o0: j_2
}

class p_2(@JvmField val cause: Throwable?)
