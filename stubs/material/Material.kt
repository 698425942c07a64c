// Stand-ins for Material3 pieces: the text field's indicator-line node (H0.t2_2), the linear progress indicator's widths, the theme's shapes, a node's coroutine scope with its press block, a keyed entry and the modal dialog.
package material

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias IndicatorLineNode = H0.t2_2

typealias ModalDialog = widgets.ModalDialog

class KeyedEntry(@JvmField val key: Any?)

object ProgressMetrics {
    /** TransformOrigin(0, 0.5): scaling keeps the start edge. */
    @JvmField val START_ORIGIN = d1.O_2.h(0f, 0.5f)

    /** The track spans the layer's width; the indicator covers the progress fraction of it. */
    @JvmStatic fun trackWidth(layer: d1.P, progress: Float) = c1.e_2.d(layer.x0)

    @JvmStatic fun indicatorWidth(layer: d1.P, progress: Float) = progress * trackWidth(layer, progress)
}

class ShapeSet(@JvmField val shapes: Map<shapes.ShapeKey, graphics.Shape>)

object ShapeTokens {
    @JvmField val LOCAL_SHAPES = Any()

    /**
     * A key missing from the map throws NoSuchElementException here, where Material3's
     * Shapes.fromToken maps every shape token.
     */
    @JvmStatic fun fromToken(set: ShapeSet, key: shapes.ShapeKey) = set.shapes.getValue(key)
}

class ScopedNode(private val scope: CoroutineScope) {
    /** The press offsets its launched blocks handled. */
    @JvmField val presses = ArrayList<Any?>()

    fun coroutineScope() = scope
}

/** Handles the press at [offset] on [node]: records it. */
class NodeLaunchBlock(private val node: ScopedNode, private val offset: Any?, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.presses.add(offset)
    }
}
