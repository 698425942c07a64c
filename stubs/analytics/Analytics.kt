// Stand-ins for Media3's DefaultAnalyticsCollector as its release uses it: the current event time, the events sent (with their ids) and the listener set it releases.
package analytics

import android.os.SystemClock

class EventAction(@JvmField val kind: Int)

class ListenerSet {
    @JvmField var released = false

    fun release() {
        released = true
    }
}

class AnalyticsDispatcher {
    @JvmField val listeners = ListenerSet()
    @JvmField val sent = ArrayList<Pair<Long, Int>>()

    fun currentEventTime() = SystemClock.elapsedRealtime()

    fun sendEvent(eventTime: Long, eventId: Int, action: EventAction) {
        // Only records the time and id in this stub; Media3's collector passes the event to each
        // of its listeners.
        sent.add(eventTime to eventId)
    }
}
