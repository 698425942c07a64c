// Stand-ins for Compose graphics: Color, Brush / SolidColor, Path, Shape and Outline, the graphics-layer scope and three helpers.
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

    fun setScale(value: Float) = e(value)

    fun setOrigin(value: Long) = k(value)
}

object O_2 {
    @JvmStatic fun h(pivotX: Float, pivotY: Float): Long =
        (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun p(scope: f1.e_2, outline: J_2, color: Long) {}

    /** The platform 3x3 matrix into a 4x4 column-major one. */
    @JvmStatic fun x(matrix: android.graphics.Matrix, m: FloatArray) {
        val v = FloatArray(9).also { matrix.getValues(it) }
        floatArrayOf(v[0], v[3], 0f, v[6], v[1], v[4], 0f, v[7], 0f, 0f, 1f, 0f, v[2], v[5], 0f, v[8]).copyInto(m)
    }

    /** IntRect to the platform Rect. */
    @JvmStatic fun B(rect: R1.k_2) = android.graphics.Rect(rect.a, rect.b, rect.c, rect.d)
}
