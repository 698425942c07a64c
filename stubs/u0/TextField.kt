// Stand-ins for Compose foundation's legacy text field: its state (T_2: text delegate a, input session open e), layout holder (p0_2), endInputSession (N_2.n) and default-text size (d0_2.b); text-link pieces: the link scope (r0_2: its text b and layout state a; c the range on the text), a link's interaction bits (U_2.b), the annotator scope (Y) and a link's clip shape (q0_2); BasicText's measure (N_2.k, V_2) and composables (N_2.c, e_2.a); text-field options (S_2, Q_2), only passed along.
package u0

import kotlin.math.ceil

/** The text style's font size (b), the density (g) and the font resolver (h). */
class TextDelegate(@JvmField val b: Float, @JvmField val g: Float, @JvmField val h: Any?)

class T_2(@JvmField val a: TextDelegate) {
    @JvmField var e = false
}

class p0_2(@JvmField val a: F1.TextLayoutResult)

object N_2 {
    /** The placeables of [measurables] measured by [measure], or null without one. */
    @JvmStatic
    fun k(measurables: List<*>, measure: Any?): List<*>? = (measure as ((List<*>) -> List<*>)?)?.invoke(measurables)

    @JvmStatic
    fun c(manager: F0.h0_2, content: S0.d_2, composer: K0.o_2, changed: Int) =
        (composer as runtime.ComposerImpl).emit("selectionContainer", manager, content, changed)

    @JvmStatic
    fun n(state: T_2) {
        state.e = false
    }
}

object d0_2 {
    /** The packed size (width high, height low) of ten half-em glyphs on one line. */
    @JvmStatic
    fun b(fontSize: Float, density: Float, fontResolver: Any?): Long {
        // This estimates the size instead of measuring it: the font resolver is ignored and the
        // width is five line heights, so font size 14 at density 2 gives 28 high and 140 wide.
        // Compose lays the default text out as a paragraph instead.
        val height = ceil(fontSize * density).toLong()
        return (5 * height shl 32) or height
    }
}

class V_2(@JvmField val a: Any?)

class r0_2(@JvmField val a: K0.f0_2, @JvmField val b: Any?) {
    companion object {
        /** The link's range while it lies within the laid-out text. */
        @JvmStatic fun c(range: F1.g_2, layout: F1.O_2): F1.g_2? = if (range.c <= layout.a.a.Y.length) range else null
    }
}

class IntState(@JvmField var value: Int) {
    fun g(): Int = value
}

class U_2(@JvmField val b: IntState)

fun interface Annotator {
    fun b(transform: Any?): Any?
}

class Y(@JvmField val a: Annotator) {
    @JvmField var b: Any? = null
}

class q0_2(private val path: d1.i_2) : d1.T_2 {
    override fun createOutline(size: Long, layoutDirection: R1.m_2, density: Any): d1.J_2 = d1.G_2(path)
}

class S_2

class Q_2

object e_2 {
    @JvmStatic fun a(text: F1.i_2, links: List<*>, composer: K0.o_2, changed: Int) =
        (composer as runtime.ComposerImpl).emit("textLinks", text, links, changed)
}
