// Stand-ins for Compose UI's layout: ContentScale (Fit, Inside), measurables, placeables, measure scope and results, the placement scope, and layout coordinates (Coordinates), only passed along.
package layout

import unit.IntOffset
import unit.LayoutDirection

interface ContentScale {
    companion object {
        @JvmField val fit: ContentScale = Fit
        @JvmField val inside: ContentScale = Inside
    }
}

object Fit : ContentScale

object Inside : ContentScale

/** A measured child: its size, the correction added to its offsets, and where it was last placed. */
open class Placeable(@JvmField val width: Int, @JvmField val height: Int) {
    @JvmField var offsetCorrection = 0L
    @JvmField var position: Long? = null

    open fun placeAt(position: Long, zIndex: Float, layerBlock: Any?) {
        this.position = position
    }
}

fun interface Measurable {
    fun measure(constraints: Long): Placeable
}

interface MeasurePolicy {
    fun measure(measureScope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult
}

interface LayoutModifierNode {
    fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

open class MeasureScope(@JvmField val layoutDirection: LayoutDirection = LayoutDirection.Ltr) {
    /**
     * Any width and height are accepted here, where Compose's MeasureScope.layout throws
     * IllegalStateException for a negative size or one needing more than 24 bits.
     */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Any?) -> Any?): MeasureResult =
        MeasureResult(width, height, alignmentLines, placementBlock, layoutDirection)
}

class MeasureResult(
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val alignmentLines: Map<*, *>,
    private val placementBlock: (Any?) -> Any?,
    private val layoutDirection: LayoutDirection,
) {
    /** Runs the placement block in a scope of this result's width. */
    fun placeChildren() {
        placementBlock(PlacementScope(layoutDirection, width))
    }
}

open class PlacementScope(private val direction: LayoutDirection, private val width: Int) {
    fun layoutDirection(): LayoutDirection = direction

    fun parentWidth(): Int = width

    companion object {
        @JvmStatic fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) {
            prepare(scope, placeable)
            placeable.placeAt(IntOffset.plus(IntOffset.of(x, y), placeable.offsetCorrection), 0f, null)
        }

        /** Mirrors x in a right-to-left parent of known width. */
        @JvmStatic fun placeRelative(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) {
            val mirrored = scope.direction != LayoutDirection.Ltr && scope.width != 0
            place(scope, placeable, if (mirrored) scope.width - placeable.width - x else x, y)
        }

        /** Placement without layout coordinates has nothing to record beforehand. */
        @JvmStatic fun prepare(scope: PlacementScope, placeable: Placeable) {}
    }
}

class Coordinates
