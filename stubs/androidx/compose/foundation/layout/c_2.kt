// Stand-in for Compose foundation's PaddingKt: the start (e) and end (d) padding of padding values in a layout direction.
package androidx.compose.foundation.layout

object c_2 {
    @JvmStatic fun e(padding: k0.V_2, direction: R1.m_2): Float = padding.start(direction)

    @JvmStatic fun d(padding: k0.V_2, direction: R1.m_2): Float = padding.end(direction)
}
