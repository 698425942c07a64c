// Stand-in for Accompanist's DrawablePainter: draws a platform Drawable over the draw size.
package drawable

import android.graphics.drawable.Drawable
import node.DrawScope
import painter.Painter

class DrawablePainter(@JvmField val drawable: Drawable) : Painter() {
    override fun onDraw(drawScope: DrawScope) {
        // Truncates the draw size with toInt, where Accompanist rounds it to whole pixels.
        drawScope.drawContext.bounds().let { drawable.setBounds(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) }
        drawable.alpha = (alpha * 255).toInt()
        drawable.colorFilter = colorFilter?.nativeFilter
        drawable.draw(drawScope.drawContext.canvas)
    }

    override fun intrinsicSize(): Long {
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        return if (width < 0 || height < 0) geometry.Size.UNSPECIFIED else geometry.Size.pack(width.toFloat(), height.toFloat())
    }
}
