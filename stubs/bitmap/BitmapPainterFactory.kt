// Stand-in for Compose's BitmapPainter and its factory: draws an image bitmap over the draw size.
package bitmap

import android.graphics.Paint
import graphics.AndroidImageBitmap
import node.DrawScope
import painter.Painter

object BitmapPainterFactory {
    @JvmStatic fun create(image: AndroidImageBitmap, filterQuality: Int): Painter = BitmapPainter(image, filterQuality)
}

class BitmapPainter(@JvmField val image: AndroidImageBitmap, @JvmField val filterQuality: Int) : Painter() {
    override fun onDraw(drawScope: DrawScope) {
        val paint = Paint().apply {
            alpha = (this@BitmapPainter.alpha * 255).toInt()
            colorFilter = this@BitmapPainter.colorFilter?.nativeFilter
            isFilterBitmap = filterQuality != 0
        }
        drawScope.drawContext.canvas.drawBitmap(image.bitmap, null, drawScope.drawContext.bounds(), paint)
    }

    override fun intrinsicSize(): Long = geometry.Size.pack(image.bitmap.width.toFloat(), image.bitmap.height.toFloat())
}
