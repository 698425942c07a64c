// Stand-ins for Compose graphics: Color, Brush / SolidColor, Path, Shape and Outline, the graphics-layer scope and two helpers.
package d1

class s_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = 0xFF000000L shl 32
    }
}

abstract class o_2

class V_2(@JvmField val a: Long) : o_2()

interface i_2

interface J_2

interface T_2 {
    fun createOutline(size: Long, layoutDirection: R1.m_2, density: Any): J_2
}

class P {
    @JvmField var x0 = 0L
    @JvmField var density = 1f
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var transformOrigin = 0L

    fun e(value: Float) {
        scaleX = value
    }

    fun f(value: Float) {
        scaleY = value
    }

    fun k(value: Long) {
        transformOrigin = value
    }
}

object O_2 {
    @JvmStatic fun h(pivotX: Float, pivotY: Float): Long =
        (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun p(scope: f1.e_2, outline: J_2, color: Long) {}

    /** IntRect to the platform Rect. */
    @JvmStatic fun B(rect: R1.k_2) = android.graphics.Rect(rect.a, rect.b, rect.c, rect.d)
}
