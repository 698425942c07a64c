// Stand-ins for an event dispatcher (its executor and the events dispatched) and the task that dispatches one.
package dispatch

import java.util.concurrent.Executor

class EventDispatcher(@JvmField val executor: Executor) {
    @JvmField val dispatched = ArrayList<Any?>()
}

class EventDispatchTask(private val dispatcher: EventDispatcher, private val event: Any?, kind: Int) : Runnable {
    override fun run() {
        dispatcher.dispatched.add(event)
    }
}
