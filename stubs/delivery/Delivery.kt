// Stand-ins for an event deliverer (its executor and the events delivered) and the task that delivers one.
package delivery

import java.util.concurrent.Executor

class EventDeliverer(@JvmField val executor: Executor) {
    @JvmField val delivered = ArrayList<Any?>()
}

class DeliveryTask(private val deliverer: EventDeliverer, private val event: Any?, kind: Int) : Runnable {
    override fun run() {
        deliverer.delivered.add(event)
    }
}
