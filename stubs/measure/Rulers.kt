// Stand-ins for Compose UI's placement with graphics layers (over layout.PlacementScope) and the window-insets rulers: each kind's rulers, their values and the provider node's insets.
package measure

import android.graphics.Insets
import runtime.ItemVector
import runtime.MutableValueState
import runtime.ValueState

typealias Placeable = layout.Placeable

class Placement(direction: unit.LayoutDirection, width: Int) : layout.PlacementScope(direction, width) {
    fun placeWithLayer(placeable: Placeable, x: Int, y: Int, layerBlock: Any?) =
        placeable.placeAt(unit.IntOffset.plus(unit.IntOffset.of(x, y), placeable.offsetCorrection), 0f, layerBlock)

    companion object {
        @JvmStatic fun placeWithLayerAtOrigin(scope: Placement, placeable: Placeable, layerBlock: Any?) =
            scope.placeWithLayer(placeable, 0, 0, layerBlock)
    }
}

/** A rectangle's four rulers, named after the insets kind. */
class EdgeRulers(private val name: String) {
    fun left() = "$name.left"

    fun top() = "$name.top"

    fun right() = "$name.right"

    fun bottom() = "$name.bottom"
}

class RulerPair(@JvmField val current: EdgeRulers, @JvmField val maximum: EdgeRulers)

/** One insets kind's values; source and target apply while it animates. */
class ValueHolder(@JvmField val sourceRuler: EdgeRulers, @JvmField val targetRuler: EdgeRulers) {
    @JvmField var currentInsets: Insets = Insets.NONE
    @JvmField var sourceInsets: Insets = Insets.NONE
    @JvmField var targetInsets: Insets = Insets.NONE
    @JvmField var maximumInsets: Insets = Insets.NONE
    @JvmField val animating: ValueState = MutableValueState(false)
}

class InsetsMap {
    @JvmField val map = HashMap<Any?, Any?>()

    fun size() = map.size

    fun get(key: Any?) = map[key]
}

class InsetsHolder {
    @JvmField val valueMap = InsetsMap()
    @JvmField val boundsStates = ItemVector()
    @JvmField val boundsRulers = ItemVector()
}

class InsetsProviderNode(@JvmField val insets: InsetsHolder)

class InsetsRulerNode(@JvmField val values: InsetsMap)
