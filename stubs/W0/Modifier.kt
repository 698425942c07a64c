// Stand-ins for Compose UI's Modifier (r_2, the empty one o_2.X), Modifier.Node (q_2: its node X, attached y0, onDetach E0) and a pointer-input modifier (p_2).
package W0

interface r_2

object o_2 : r_2 {
    @JvmField val X: r_2 = this
}

open class q_2 {
    @JvmField var y0 = false

    val X: q_2 get() = this

    open fun E0() {}
}

interface p_2
