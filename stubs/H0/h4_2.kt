// Stand-in for a merged Compose animation callback; kind 7 (Navigation's predictive back) makes each frame's value the transition state's fraction.
package H0

class h4_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        if (kind == 7) (b as c0.d0_2).s0.h(value)
    }
}
