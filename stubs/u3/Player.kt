// Stand-ins for Media3's ExoPlayer internals: its component listener (v_2: the player X), the player (video size p1, listeners x0, analytics D0, m0 sets the video surface), a ListenerSet (e sends an event with its flag), the video-size event (u_2), DecoderCounters (f_2) and the analytics collector (H makes an event time for a period o0.e, L sends an event).
package u3

class v_2(@JvmField val X: ExoPlayerImpl)

class ExoPlayerImpl {
    @JvmField var p1: n3.c0_2? = null
    @JvmField val x0 = ListenerSet()
    @JvmField val D0 = AnalyticsCollector()
    @JvmField var surface: android.view.Surface? = null

    fun m0(surface: android.view.Surface?) {
        // This only keeps the surface, while ExoPlayer hands it to its video renderers.
        this.surface = surface
    }
}

class ListenerSet {
    @JvmField val listeners = ArrayList<(Int, Any?) -> Unit>()

    fun e(flag: Int, event: Any?) = listeners.forEach { it(flag, event) }
}

class u_2(@JvmField val a: n3.c0_2)

class f_2

class EventTime(@JvmField val a: B3.D_2?)

class AnalyticsCollector {
    /** The media period queue: e the period being read. */
    @JvmField val o0 = PeriodQueue()
    @JvmField val events = ListenerSet()

    fun H(period: B3.D_2?) = EventTime(period)

    fun L(time: EventTime, flag: Int, event: Any?) = events.e(flag, event)
}

class PeriodQueue {
    @JvmField var e: Any? = null
}
