// Stand-in for Compose's LayoutNodeDrawScope, a ContentDrawScope over the canvas scope X.
package u1

class L_2(@JvmField val X: f1.e_2) : f1.c_2 {
    override fun a() {}

    fun V(dp: Float): Float = X.h0(dp)

    override fun d(): Long = X.d()

    override fun a0(): f1.DrawContext = X.a0()

    override fun h0(dp: Float): Float = X.h0(dp)

    override val layoutDirection: R1.m_2
        get() = X.layoutDirection
}
