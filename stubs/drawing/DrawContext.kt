// Stand-in for Compose's DrawContext: the canvas drawn on and the current packed draw size.
package drawing

import android.graphics.Canvas
import android.graphics.RectF

class DrawContext(@JvmField val canvas: Canvas, private var size: Long) {
    fun size(): Long = size

    fun bounds() = RectF(0f, 0f, c1.e_2.d(size), c1.e_2.b(size))

    /** Draws with the given size, then restores the previous one. */
    fun drawIn(size: Long, block: () -> Unit) {
        val previous = this.size
        this.size = size
        try {
            block()
        } finally {
            this.size = previous
        }
    }
}
