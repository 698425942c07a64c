// Stand-ins for Compose foundation's scroll and tap pieces: a scrollable state (z0_2: f scrolls under a priority, a the offset), a scroll delta (S_2), the two Dp lengths a scroll step reads (Q_2) and detectTapGestures (K0_2.d).
package app.background

import kotlinx.coroutines.awaitCancellation

class z0_2 {
    @JvmField var a = 0f

    /** Runs the scroll [block] with this state as its scope. */
    fun f(priority: Any?, block: Function2<Any?, Any?, Any?>, continuation: Any?): Any? = block.invoke(this, continuation)
}

class S_2(@JvmField val a: Float)

object Q_2 {
    @JvmField var a = 0f
    @JvmField var b = 0f
}

object K0_2 {
    /** Tap detection with default handlers ([mask]); no pointer events reach the stand-in, so it waits until cancelled. */
    @JvmStatic
    fun d(scope: Any?, onDoubleTap: Any?, onLongPress: Any?, onTap: Any?, continuation: Any?, mask: Int): Any? =
        flow.callWith(continuation) { awaitCancellation() }
}
