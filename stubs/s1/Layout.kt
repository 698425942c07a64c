// Stand-ins for Compose UI's layout under shrunk names: Placeable (b0_2: width X, height Y, over layout.Placeable), its PlacementScope (a0_2, over layout.PlacementScope), Measurable (N_2), AlignmentLine (a_2), the subcompose measure scope (n0_2) and its measure result.
package s1

import kotlin.math.roundToInt

open class b0_2(@JvmField val X: Int, @JvmField val Y: Int) : layout.Placeable(X, Y)

class a0_2(direction: R1.m_2, width: Int, private val density: Float) :
    layout.PlacementScope(if (direction == R1.m_2.Ltr) unit.LayoutDirection.Ltr else unit.LayoutDirection.Rtl, width) {
    /** Whether a placement block is running. */
    @JvmField var X = false

    fun h0(dp: Float): Int = (dp * density).roundToInt()

    /**
     * zIndex is dropped; Compose's placement scope passes it on to order drawing.
     */
    fun f(placeable: b0_2, x: Int, y: Int, zIndex: Float) = layout.PlacementScope.place(this, placeable, x, y)

    companion object {
        @JvmStatic fun h(scope: a0_2, placeable: b0_2, x: Int, y: Int) = layout.PlacementScope.place(scope, placeable, x, y)

        @JvmStatic fun j(scope: a0_2, placeable: b0_2, x: Int, y: Int) = layout.PlacementScope.placeRelative(scope, placeable, x, y)

        @JvmStatic fun i(scope: a0_2, placeable: b0_2, offset: Long) = h(scope, placeable, (offset shr 32).toInt(), offset.toInt())
    }
}

fun interface N_2 {
    fun y(constraints: Long): b0_2
}

class a_2

/** Subcomposes each slot with its own composer (K gives the nodes it emitted) and converts between dp and px. */
open class n0_2(private val direction: R1.m_2, density: Float) : R1.c_2(density) {
    fun getLayoutDirection(): R1.m_2 = direction

    /**
     * slotId is ignored and each call composes afresh; Compose reuses the slot's composition
     * across measures.
     */
    fun K(content: Any?, slotId: Any?): List<Any?> {
        val composer = K0.t_2()
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        return composer.emitted.map { it.first() }
    }

    fun h0(dp: Float): Int = (dp * density).roundToInt()

    fun H(px: Int): Float = px / density

    /**
     * alignmentLines is dropped here; Compose's result keeps them.
     */
    fun Y(width: Int, height: Int, alignmentLines: Map<*, *>, placement: (Any?) -> Any?) =
        MeasureResult(width, height, placement, direction, density)
}

class MeasureResult(@JvmField val width: Int, @JvmField val height: Int, private val placement: (Any?) -> Any?, private val direction: R1.m_2, private val density: Float) {
    fun placeChildren() {
        placement(a0_2(direction, width, density))
    }
}
