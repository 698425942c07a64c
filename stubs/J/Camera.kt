// Stand-ins for CameraX's listener callback (e0_2), its camera (D_2: o its info), camera info (B_2: g its camera-state LiveData), a state observer (E_2, an Observer) and DeferrableSurface (V_2: lock a, use count b, closed c, termination future e, e logs the global counts n and m).
package J

import java.util.concurrent.atomic.AtomicInteger

fun interface e0_2 {
    fun c(listener: Any?)
}

class B_2(@JvmField val state: androidx.lifecycle.G_2) {
    fun g() = state
}

class D_2(@JvmField val info: B_2) {
    fun o() = info
}

class E_2 : androidx.lifecycle.J_2

class V_2(@JvmField val e: java.util.concurrent.Future<*>) {
    @JvmField val a = Any()
    @JvmField var b = 0
    @JvmField var c = false

    fun e(used: Int, total: Int, message: String) = K7.I0_2.c("DeferrableSurface", "$message[total_surfaces=$total, used_surfaces=$used]($this)")

    companion object {
        @JvmField val n = AtomicInteger()
        @JvmField val m = AtomicInteger()
    }
}
