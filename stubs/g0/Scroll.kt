// Stand-ins for Compose foundation's bring-into-view node (i_2: its request tracker D0, scrollable A0 and flags I0, F0) and a scroll request (d_2).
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
