// Stand-ins for Compose's DrawScope (a0 its draw context), ContentDrawScope and DrawContext (its size j, canvas f, the platform canvas holder Y and the node drawn Z); the draw calls draw nothing.
package f1

interface e_2 {
    fun d(): Long

    fun h0(dp: Float): Float

    val layoutDirection: R1.m_2

    fun a0(): DrawContext

    companion object {
        @JvmStatic fun y0(scope: e_2, path: d1.i_2, brush: d1.o_2, alpha: Float, style: Any?, mask: Int) {}

        @JvmStatic fun k0(scope: e_2, color: Long, radius: Float, center: Long, blendMode: Int, mask: Int) {}

        @JvmStatic fun M(scope: e_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {}
    }
}

interface c_2 : e_2 {
    fun a()
}

class DrawContext(@JvmField var size: Long, private val canvas: d1.Canvas, @JvmField val Y: Any?, @JvmField val Z: Any?) {
    fun j(): Long = size

    fun f(): d1.Canvas = canvas
}
