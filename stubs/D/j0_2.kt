// Stand-in for Compose foundation's scrolling node as its delta loop uses it: the scroll state (b), density (e), delta channel (f), running job (g) and one scroll step (a).
package D

class j0_2(@JvmField val b: Any?, @JvmField val e: Any?, @JvmField val f: Any?) {
    @JvmField var g: Any? = null

    companion object {
        /** Scrolls [state] by the delta. */
        @JvmStatic
        fun a(self: j0_2, state: app.background.z0_2, delta: app.background.S_2, firstPx: Float, secondPx: Float, continuation: Any?): Any? {
            state.a += delta.a
            return Unit
        }
    }
}
