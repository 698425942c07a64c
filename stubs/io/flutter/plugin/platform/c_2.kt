// Stand-in for Compose foundation's lazy-grid line provider (misfiled here): the span provider (p0) and the fixed-width constraints of a run of slots (a).
package io.flutter.plugin.platform

class c_2(@JvmField val p0: Any?, private val slotWidths: List<Int>, private val height: Int) {
    /**
     * Unlike Compose, gaps between spanned slots add no width.
     */
    fun a(startSlot: Int, span: Int): Long {
        val width = slotWidths.subList(startSlot, startSlot + span).sum()
        return R1.a_2.a(0L, width, width, 0, height, 0)
    }
}
