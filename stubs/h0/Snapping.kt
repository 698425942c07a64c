// Stand-ins for Compose foundation's snapping: a snap position (m_2.b, the start), the minimum fling velocity (k_2.a) and the snap fling behaviour (g_2: its layout info provider, decay and snap specs).
package h0

class m_2 {
    companion object {
        @JvmField val b = m_2()
    }
}

object k_2 {
    @JvmField val a = 400f
}

class g_2(@JvmField val layoutInfo: x5.l, @JvmField val decay: c0.v_2, @JvmField val snap: c0.g0_2)
