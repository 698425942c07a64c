// Stand-in for Compose's Painter: draws itself into a draw scope with an alpha and a colour filter.
package painter

import graphics.ColorFilter
import node.DrawScope

abstract class Painter {
    @JvmField var alpha = 1f
    @JvmField var colorFilter: ColorFilter? = null

    abstract fun onDraw(drawScope: DrawScope)

    /** The packed size the painter would like, or the unspecified size. */
    abstract fun intrinsicSize(): Long

    open fun applyAlpha(alpha: Float) {
        this.alpha = alpha
    }

    open fun applyColorFilter(colorFilter: ColorFilter?) {
        this.colorFilter = colorFilter
    }

    fun draw(drawScope: DrawScope, size: Long, alpha: Float, colorFilter: ColorFilter?) {
        // Applies alpha and filter on every call and draws at any size; Compose skips unchanged
        // values and zero sizes.
        applyAlpha(alpha)
        applyColorFilter(colorFilter)
        drawScope.drawContext.drawIn(size) { onDraw(drawScope) }
    }
}
