// Stand-ins for Compose's DrawScope and ContentDrawScope; the draw calls draw nothing.
package f1

interface e_2 {
    fun d(): Long

    fun h0(dp: Float): Float

    val layoutDirection: R1.m_2

    companion object {
        @JvmStatic fun y0(scope: e_2, path: d1.i_2, brush: d1.o_2, alpha: Float, style: Any?, mask: Int) {}

        @JvmStatic fun k0(scope: e_2, color: Long, radius: Float, center: Long, blendMode: Int, mask: Int) {}

        @JvmStatic fun M(scope: e_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {}
    }
}

interface c_2 : e_2 {
    fun a()
}
