// Stand-ins for Compose UI's pointer-input scope and text input session (O_2: its view X, startInputMethod a, sessions Y), the coroutine-context key of its frame-clock element (a0_2.o0), accessibility helpers (I_2: c a node's state description, r multiplies 4x4 matrices), a cleaner (n0_2), a shared flag (t0_2.b) and an input-method node (u0_2).
package v1

interface O_2 {
    /** The view the input method serves. */
    val X: android.view.View

    /** startInputMethod with an explicit continuation. */
    fun a(request: Any?, continuation: Any?): Any?

    /** Its text-input sessions. */
    val Y: TextInputSessions
}

object a0_2 {
    @JvmField
    val o0 = object : kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {}
}

/** Accessibility helpers: a node's state description (c), as its configuration holds it. */
object I_2 {
    /**
     * This reads only the configured value and ignores resources. Compose falls back to wording
     * drawn from the node's toggle, selection or progress state.
     */
    @JvmStatic fun c(node: C1.o_2, resources: android.content.res.Resources): Any? = node.d.a[C1.t_2.v]

    /** Multiplies [m] by [other] in place (4x4 matrices). */
    @JvmStatic
    fun r(m: FloatArray, other: FloatArray) {
        val out = FloatArray(16) { i -> (0 until 4).sumOf { k -> (m[k * 4 + i % 4] * other[i / 4 * 4 + k]).toDouble() }.toFloat() }
        out.copyInto(m)
    }
}

class n0_2

/** The one-time registration flag (b) shared by every instance. */
class t0_2 {
    companion object {
        @JvmField val b = java.util.concurrent.atomic.AtomicBoolean(false)
    }
}

/** An input-method node: its optional autofill callback (o0). */
class u0_2(@JvmField val o0: ((Any?, g1.b_2) -> Any?)?)
