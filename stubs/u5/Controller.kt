// Stand-ins for WorkManager's constraint controller (c_2 over its tracker a) and the listener (b_2) that sends each state it is told (a) into a flow's channel.
package u5

import kotlinx.coroutines.channels.ProducerScope

class c_2(@JvmField val a: v5.ConstraintTracker)

class b_2(@JvmField val controller: c_2, @JvmField val producer: ProducerScope<Any?>) {
    fun a(state: Any?) {
        producer.trySend(state)
    }
}
