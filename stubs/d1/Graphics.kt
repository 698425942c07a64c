// Stand-ins for Compose graphics: Color (packed as Compose packs it; O_2.b makes one in a colour space, s_2.a converts Oklab to sRGB), Brush / SolidColor, Path (i translates), Shape and Outline (G_2 a path's), a canvas, the graphics-layer scope and node, and helpers.
package d1

class s_2(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = 0xFF000000L shl 32

        /** convert: [color] in its own space to [space]; sRGB from Oklab. */
        @JvmStatic fun a(color: Long, space: e1.c_2): Long {
            val id = (color and 0x3f).toInt()
            if (id == space.id) return color
            // Only Oklab to sRGB converts here and other pairs throw IllegalArgumentException,
            // while Compose's convert connects any two color spaces.
            require(id == e1.d_2.x.id && space.id == e1.d_2.t.id) { "No conversion to ${space.name}" }
            val l = fromHalf((color ushr 48).toInt())
            val a = fromHalf((color ushr 32).toInt() and 0xffff)
            val b = fromHalf((color ushr 16).toInt() and 0xffff)
            val alpha = ((color ushr 6) and 0x3ff) / 1023f
            val lms = floatArrayOf(l + 0.3963377774f * a + 0.2158037573f * b, l - 0.1055613458f * a - 0.0638541728f * b, l - 0.0894841775f * a - 1.291485548f * b)
                .map { it * it * it }
            val rgb = listOf(
                4.0767416621f * lms[0] - 3.3077115913f * lms[1] + 0.2309699292f * lms[2],
                -1.2684380046f * lms[0] + 2.6097574011f * lms[1] - 0.3413193965f * lms[2],
                -0.0041960863f * lms[0] - 0.7034186147f * lms[1] + 1.707614701f * lms[2],
            ).map { val c = it.coerceIn(0f, 1f); if (c <= 0.0031308f) 12.92f * c else 1.055f * Math.pow(c.toDouble(), 1 / 2.4).toFloat() - 0.055f }
            return O_2.b(rgb[0], rgb[1], rgb[2], alpha, space)
        }

        private fun fromHalf(h: Int): Float {
            // Exponent 0 gives a signed zero and exponent 31 a large finite float, while Compose's
            // half conversion keeps subnormals and gives infinity or NaN.
            val exp = (h ushr 10) and 0x1f
            val sign = (h and 0x8000) shl 16
            return if (exp == 0) Float.fromBits(sign) else Float.fromBits(sign or ((exp + 112) shl 23) or ((h and 0x3ff) shl 13))
        }
    }
}

abstract class o_2

class V_2(@JvmField val a: Long) : o_2()

interface i_2 {
    fun i(offset: Long)
}

class G_2(@JvmField val a: i_2) : J_2

/** A canvas that counts its saved layers and keeps its last clip path. */
class Canvas {
    @JvmField var saves = 0
    @JvmField var clip: i_2? = null

    fun h() {
        saves++
    }

    fun m(path: i_2) {
        clip = path
    }

    fun restore() {
        saves--
    }
}

interface J_2

interface T_2 {
    fun createOutline(size: Long, layoutDirection: R1.m_2, density: Any): J_2
}

class P {
    @JvmField var x0 = 0L
    @JvmField var alpha = 1f
    @JvmField var shadowElevation = 0f
    @JvmField var shape: Any? = null
    @JvmField var clip = false
    @JvmField var ambientShadowColor = 0L
    @JvmField var spotShadowColor = 0L
    @JvmField var s0 = 0f
    @JvmField var t0 = 0f
    @JvmField var A0 = 0

    /** The bits of the properties that changed. */
    @JvmField var X = 0

    fun a(value: Float) {
        alpha = value
    }

    fun h(value: Float) {
        shadowElevation = value
    }

    fun i(value: Any?) {
        shape = value
    }

    fun c(value: Boolean) {
        clip = value
    }

    fun b(value: Long) {
        ambientShadowColor = value
    }

    fun j(value: Long) {
        spotShadowColor = value
    }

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

/** A graphics-layer node's properties. */
class U_2(
    @JvmField val z0: Float, @JvmField val A0: Float, @JvmField val B0: Float, @JvmField val C0: Float,
    @JvmField val D0: Float, @JvmField val E0: Float, @JvmField val F0: Long, @JvmField val G0: Any?,
    @JvmField val H0: Boolean, @JvmField val I0: Long, @JvmField val J0: Long, @JvmField val K0: Int,
)

object O_2 {
    /** Color(x, y, z, alpha, space): sRGB as ARGB in the high word, other spaces as half floats, a 10-bit alpha and the space's id. */
    @JvmStatic fun b(x: Float, y: Float, z: Float, alpha: Float, space: e1.c_2): Long {
        // Out-of-range components are not rejected here and spill into other components' bits,
        // while Compose's Color throws IllegalArgumentException for them.
        if (space.id == 0) {
            val argb = listOf(alpha, x, y, z).fold(0) { acc, c -> (acc shl 8) or (c * 255f + 0.5f).toInt() }
            return argb.toLong() shl 32
        }
        return (toHalf(x).toLong() shl 48) or (toHalf(y).toLong() shl 32) or (toHalf(z).toLong() shl 16) or
            (((alpha * 1023f + 0.5f).toLong()) shl 6) or space.id.toLong()
    }

    private fun toHalf(f: Float): Int {
        val bits = f.toRawBits()
        val sign = (bits ushr 16) and 0x8000
        val exp = ((bits ushr 23) and 0xff) - 112
        // Mantissa bits are cut, not rounded to nearest even as in Compose, and values below the
        // normal half range become signed zero instead of subnormals.
        return if (exp <= 0) sign else sign or (minOf(exp, 31) shl 10) or ((bits and 0x7fffff) ushr 13)
    }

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
