// Stand-ins for Compose foundation's legacy text field: its state (T_2: text delegate a, input session open e), layout holder (p0_2), endInputSession (N_2.n) and default-text size (d0_2.b).
package u0

import kotlin.math.ceil

/** The text style's font size (b), the density (g) and the font resolver (h). */
class TextDelegate(@JvmField val b: Float, @JvmField val g: Float, @JvmField val h: Any?)

class T_2(@JvmField val a: TextDelegate) {
    @JvmField var e = false
}

class p0_2(@JvmField val a: F1.TextLayoutResult)

object N_2 {
    @JvmStatic
    fun n(state: T_2) {
        state.e = false
    }
}

object d0_2 {
    /** The packed size (width high, height low) of ten half-em glyphs on one line. */
    @JvmStatic
    fun b(fontSize: Float, density: Float, fontResolver: Any?): Long {
        val height = ceil(fontSize * density).toLong()
        return (5 * height shl 32) or height
    }
}
