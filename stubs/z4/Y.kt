// Stand-ins for androidx.paging's PageFetcherSnapshot as its collectors use it (Y: the hint channel g, the page-event flow d, the collect-once flag f, the state holder h) and its producer scope (A0_2, X closes its channel).
package z4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicBoolean

class Y(@JvmField val g: Channel<Any?>, @JvmField val d: Flow<Any?>, states: Map<app.paging.y_2, Any?>) {
    @JvmField
    val f = AtomicBoolean(false)

    @JvmField
    val h = Holder(states)

    /** Whether the refresh was started (f()). */
    @Volatile
    var started = false
        private set

    fun f() {
        started = true
    }

    /** The load states under a lock: v(type) is one state, A() all of them. */
    class Holder(states: Map<app.paging.y_2, Any?>) {
        @JvmField
        val a = Mutex()

        @JvmField
        val b = this

        @JvmField
        val h = States(states)
    }

    class States(private val states: Map<app.paging.y_2, Any?>) {
        fun v(type: app.paging.y_2) = states[type]

        fun A(): Any = states
    }

    companion object {
        /** Starts taking load hints in [scope]; this stand-in sends the refresh hint. */
        @JvmStatic
        fun d(events: Y, scope: A0_2) {
            events.g.trySend(app.paging.y_2.REFRESH)
        }
    }
}

class A0_2(scope: CoroutineScope, channel: SendChannel<Any?>) : CoroutineScope by scope, SendChannel<Any?> by channel {
    /** The channel, closed by o(cause, cancel). */
    @JvmField val X = Closer(channel)

    class Closer(private val channel: SendChannel<Any?>) {
        fun o(cause: Throwable?, cancel: Boolean) = channel.close(cause)
    }
}
