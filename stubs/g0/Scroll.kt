// Stand-ins for Compose foundation's bring-into-view node (i_2: its request tracker D0, scrollable A0 and flags I0, F0), a scroll request (d_2) and a drag scope (c0_2), only passed along, and drag pieces: a node sending drag events (a_2, its channel a), an event (g_2), a delta (o_2, packed a), a drag update (x0_2) and a draggable's orientation (z0_2.d).
package g0

class i_2(@JvmField val A0: Scrollable) {
    companion object {
        /** The drag's start: here the event itself. */
        @JvmStatic
        fun M0(node: i_2, event: d_2): Any? = event
    }

    @JvmField
    val D0 = Tracker()

    @JvmField
    var I0 = false

    @JvmField
    var F0 = false

    /** Counts the finished requests and keeps the cause of the last cancelled one. */
    class Tracker {
        var finished = 0
        var cause: Throwable? = null

        fun b() {
            finished++
        }

        fun a(cause: Throwable?) {
            this.cause = cause
        }
    }

    /** Runs a scroll block under a priority. */
    class Scrollable {
        suspend fun f(priority: Any?, block: suspend (Any?) -> Any?) {
            block(null)
        }
    }
}

class d_2

interface c0_2

class a_2(@JvmField val a: Events)

/** A drag-event channel: k sends without waiting. */
class Events(@JvmField val channel: kotlinx.coroutines.channels.Channel<Any?>) {
    fun k(event: Any?): Any? = channel.trySend(event)
}

class g_2

class o_2(@JvmField val a: Long)

/** The last drag delta and its pointer count (a). */
class x0_2 {
    @JvmField var count = 0
    @JvmField var delta = 0L

    fun a(count: Int, delta: Long) {
        this.count = count
        this.delta = delta
    }
}

class z0_2(@JvmField val d: app.background.Z_2)
