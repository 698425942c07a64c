// Stand-in for Compose's DrawScope of a layout node: its draw context.
package node

import android.graphics.Canvas
import drawing.DrawContext

class DrawScope(canvas: Canvas, size: Long) {
    @JvmField val drawContext = DrawContext(canvas, size)
}
