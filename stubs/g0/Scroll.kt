// Stand-ins for Compose foundation's bring-into-view node (i_2: its request tracker D0, scrollable A0 and flags I0, F0), a scroll request (d_2) and a drag scope (c0_2), only passed along, and drag pieces: an event (g_2), a delta (o_2, packed a), a drag update (x0_2) and a draggable's orientation (z0_2.d).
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

    /** The container's size, packed. */
    @JvmField
    var H0 = 0L

    /** The focused child's bounds, when known. */
    @JvmField
    var focusedBounds: c1.c_2? = null

    fun N0(): c1.c_2? = focusedBounds

    /** Whether the rect lies within a container of this size. */
    fun O0(rect: c1.c_2, size: Long): Boolean = Q0(rect, size) == 0L

    /** The offset, packed, that brings the rect into a container of this size. */
    fun Q0(rect: c1.c_2, size: Long): Long {
        val dx = distance(rect.a, rect.c, (size shr 32).toFloat())
        val dy = distance(rect.b, rect.d, size.toInt().toFloat())
        return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
    }

    private fun distance(leading: Float, trailing: Float, extent: Float): Float = when {
        leading >= 0 && trailing <= extent || leading < 0 && trailing > extent -> 0f
        Math.abs(leading) < Math.abs(trailing - extent) -> leading
        else -> trailing - extent
    }

    /** Counts the finished requests and keeps the cause of the last cancelled one. */
    class Tracker : a_2() {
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
