// Stand-ins for Compose UI's ContentScale under another name the code uses (the one interface layout.ContentScale), and its scroll pieces: a fling node over a semantics node, a scroll delta applier and a scroll-capture request.
package app.layout

typealias ScaleModes = layout.ContentScale

class FlingNode(@JvmField val node: C1.o_2)

/** Applies a delta through [scrollBy]; a resumed frame (label's high bit set) gets the value it was resumed with. */
class LineOffsetHolder(private val scrollBy: suspend (Float) -> Float) {
    fun applyOffset(delta: Float, continuation: Any?): Any? {
        if (continuation is FloatSuspendMachine && continuation.label < 0) {
            continuation.label -= Int.MIN_VALUE
            return continuation.result
        }
        return flow.callWith(continuation) { scrollBy(delta) }
    }
}

/** A scroll-capture request: the area it captured, or for a resumed frame the bounds that frame kept. */
class ScrollCaptureSource {
    companion object {
        @JvmStatic
        fun run(source: ScrollCaptureSource, session: Any?, area: Any?, continuation: Any?): Any? =
            area ?: (continuation as SuspendStateMachine).bounds
    }
}
