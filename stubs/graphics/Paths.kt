// Stand-ins for Compose graphics' Path (an area: the rects and outlines added, combined by op), Shape (here its outline is a rect), the path builders and the graphics-layer scope (the one class d1.P).
package graphics

import java.awt.geom.Area
import java.awt.geom.Rectangle2D

typealias LayerScope = d1.P

class Path : d1.i_2 {
    @JvmField var area = Area()

    override fun i(offset: Long) = area.transform(java.awt.geom.AffineTransform.getTranslateInstance(Float.fromBits((offset shr 32).toInt()).toDouble(), Float.fromBits(offset.toInt()).toDouble()))

    /** Sets this path to [a] combined with [b]: 0 difference, 1 intersection, 2 union, else xor. */
    fun op(a: Path, b: Path, operation: Int) {
        area = Area(a.area).apply {
            // Any operation above 2 gives xor, so reverse difference, 4 in Compose's
            // PathOperation, gives xor here too.
            when (operation) {
                0 -> subtract(b.area)
                1 -> intersect(b.area)
                2 -> add(b.area)
                else -> exclusiveOr(b.area)
            }
        }
    }
}

fun interface Shape {
    fun createOutline_Pq9zytI(size: Long, layoutDirection: R1.m_2, density: Any): c1.c_2
}

object Paths {
    @JvmStatic fun create() = Path()
}

object PathShapes {
    @JvmStatic fun addRect(path: Path, rect: c1.c_2) = path.area.add(Area(Rectangle2D.Float(rect.a, rect.b, rect.c - rect.a, rect.d - rect.b)))
}

object PathOutlines {
    @JvmStatic fun addOutline(path: Path, outline: c1.c_2) = PathShapes.addRect(path, outline)
}
