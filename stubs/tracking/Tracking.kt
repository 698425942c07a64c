// Stand-ins for an event tracker (its executor and the events tracked) and the task that tracks one.
package tracking

import java.util.concurrent.Executor

class EventTracker(private val executor: Executor) {
    @JvmField val tracked = ArrayList<Any?>()

    fun executor() = executor
}

class TrackingTask(private val tracker: EventTracker, private val event: Any?, kind: Int) : Runnable {
    override fun run() {
        tracker.tracked.add(event)
    }
}
