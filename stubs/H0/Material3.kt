// Stand-ins for Material3 internals: tooltip, sheet, date-range, time-picker and text-field states, their colors and small lambdas.
package H0

import java.util.Locale
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

interface A5 {
    /** isVisible. */
    fun b(): Boolean
}

interface I4_2 {
    fun a(): Long
}

interface P4_2

interface R1_2 : () -> Unit

class T2_2(private val onClick: () -> Unit, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}

class V4_2(@JvmField val b: Long, @JvmField val e: Long)

class Y1_2(@JvmField val view: android.view.View, @JvmField val onDismiss: () -> Unit)

class AnchoredDraggableState(@JvmField val j: Any?) {
    /** confirmValueChange, Compose's default accepting every value. */
    @JvmField var d: (Any?) -> Any? = { true }
}

class c4_2(@JvmField val d: AnchoredDraggableState)

object g3_2 {
    @JvmStatic fun d(layer: d1.P, progress: Float): Float = scale(Float.fromBits((layer.x0 shr 32).toInt()), 48f * layer.density, progress)

    @JvmStatic fun e(layer: d1.P, progress: Float): Float = scale(Float.fromBits(layer.x0.toInt()), 24f * layer.density, progress)

    private fun scale(extent: Float, maxShrink: Float, progress: Float): Float =
        if (extent.isNaN() || extent == 0f) 1f else 1f - min(maxShrink, extent) * progress / extent
}

class p_2(@JvmField val f: c0.d_2, private val radius: Float) {
    fun i(): Float = radius
}

object o5_2 {
    @JvmStatic fun q(state: p_2): Long {
        val angle = (state.f.d() as Number).toDouble()
        val x = state.i() * cos(angle).toFloat()
        val y = state.i() * sin(angle).toFloat()
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

class s1_2(
    @JvmField val start: Long?,
    @JvmField val end: Long?,
    @JvmField val yearRange: eb.d_2,
    @JvmField val displayMode: Int,
    @JvmField val selectableDates: y0_2,
    @JvmField val locale: Locale,
)

class t2_2(@JvmField val J0: c0.d_2?) : nodes.ModifierNode() {
    lateinit var thickness: animation.AnimatedFloat

    /** Null: the theme's shape (a composition local) is used. */
    @JvmField var shape: graphics.Shape? = null
}

interface y0_2
