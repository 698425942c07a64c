// Stand-in for Compose foundation's frame callback of an infinite animation (kind 3): each frame scales the fraction by the state's current value.
package J2

import kotlin.jvm.internal.Ref

class b_2(private val state: K0.f0_2, private val interactions: c0.I_2, private val fraction: Ref.FloatRef, private val scope: Any?, private val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? {
        fraction.element = (state.value as? Number)?.toFloat() ?: fraction.element
        return Unit
    }
}
