// Stand-ins for Compose animation's seeking: AnimationVector1D (m_2), a velocity spec (D0_2), the seeking animation (W_2) and the first-frame callback (V_2).
package c0

class m_2(@JvmField var a: Float) : q_2() {
    fun e(value: Float, index: Int) {
        a = value
    }
}

interface D0_2 {
    fun y(playTimeNanos: Long, initialValue: m_2, targetValue: m_2, initialVelocity: m_2): m_2
}

class W_2 {
    @JvmField var a = 0L
    @JvmField var b: D0_2? = null
    @JvmField var c = false
    @JvmField var d = 0f
    @JvmField val e = m_2(0f)
    @JvmField var f: m_2? = null
    @JvmField var g = 0L
    @JvmField var h = 0L
}

/** Keeps the first frame's time as the state's last frame time. */
class V_2(private val state: d0_2) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        state.w0 = frameTimeNanos
    }
}
