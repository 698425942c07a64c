// Stand-in for Compose animation's SeekableTransitionState: its fraction (s0), current state (Z), target (Y), running transition (p0), scope (v0) and seeking steps.
package c0

class d0_2(target: Any?, @JvmField val p0: Any?, @JvmField val v0: kotlinx.coroutines.CoroutineScope) {
    @JvmField
    val s0 = K0.k0_2(0f)

    @JvmField
    val Z = K0.f0_2(target)

    /** The target state. */
    @JvmField val Y = K0.f0_2(target)

    @JvmField val u0: sync.Mutex = sync.SimpleMutex()

    /** The target state that composition has caught up with. */
    @JvmField var o0: Any? = target

    /** The last frame time; none yet. */
    @JvmField var w0 = Long.MIN_VALUE

    @JvmField val z0 = V_2(this)

    @JvmField var y0: W_2? = null

    /** The total duration in nanoseconds. */
    @JvmField var q0 = 0L

    fun S(fraction: Float) = s0.h(fraction)

    fun B(state: Any?) {
        Z.value = state
    }

    /** Waits for the next frame, keeping its time. */
    fun N(continuation: Any?): Any? = K0.b_2.s(kotlin.coroutines.EmptyCoroutineContext).M(z0, continuation)

    companion object {
        /** The fraction's target (1) and zero velocity. */
        @JvmField val D0 = m_2(1f)
        @JvmField val C0 = m_2(0f)

        /** Ends the running seek animation. */
        @JvmStatic
        fun J(state: d0_2) {
            state.y0 = null
        }

        /** Waits for composition to catch up with the target: nothing composes here, so it has. */
        @JvmStatic
        fun M(state: d0_2, continuation: Any?): Any? {
            state.o0 = state.Y.value
            return Unit
        }

        /** Runs the seek animation to its end at once. */
        @JvmStatic
        fun K(state: d0_2, continuation: Any?): Any? {
            state.y0?.let { state.S(1f) }
            state.y0 = null
            return Unit
        }

        @JvmStatic
        fun L(state: d0_2, continuation: Any?): Any? = M(state, continuation)
    }
}
