// Stand-ins for Navigation's back stack entry (t4.v_2: its destination Y; x_2 a graph with its start destination), a key source (t4.s_2: the keys c() it was given), the NavController (A_2) over its impl (its entries, graph, lifecycle owner n and observer r) and the navigate options (E_2).
package t4

open class v_2(@JvmField val Y: app.auth.AuthResponse)

class x_2(Y: app.auth.AuthResponse, @JvmField val start: v_2) : v_2(Y)

class A_2(@JvmField val b: NavControllerImpl)

class NavControllerImpl(@JvmField val graph: x_2, @JvmField val r: Any) {
    @JvmField val entries = ArrayList<i_2>()
    @JvmField var n: androidx.lifecycle.x_2? = null

    fun g(): i_2? = entries.lastOrNull()

    fun h(): x_2 = graph
}

/** The pop-up-to destination d and its inclusive (f) and saveState (g) flags, and the animations (a). */
class E_2(@JvmField val a: Animations) {
    @JvmField var d = -1
    @JvmField var f = false
    @JvmField var g = false
}

class Animations {
    @JvmField var e = -1
    @JvmField var f = -1
}

class s_2(private val keys: Set<String>) {
    fun c(): Set<String> = keys
}
