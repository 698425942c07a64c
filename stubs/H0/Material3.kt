// Stand-ins for Material3 internals: tooltip, sheet, date-range, time-picker and text-field states, their colors and small lambdas; the Scaffold (Q3_2: FAB spacing a, the composable a), its slots (R3_2), FAB placement (Z1_2: left a, height b), content-padding holder (P3) and placement block (N3_2); composables that emit their node (O4_2, U4_2, q1_2) and the dialog's empty content (h0_2.a).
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
    @JvmField val yearRange: IntRange,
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

/**
 * These composables hand their arguments to the composer as one node, while the Material3
 * composables they imitate build and lay out their own UI.
 */
private fun emit(composer: K0.o_2, vararg node: Any?) = (composer as runtime.ComposerImpl).emit(*node)

object Q3_2 {
    @JvmField val a = 16f

    @JvmStatic fun a(
        modifier: W0.r_2, topBar: Function2<*, *, *>, bottomBar: Function2<*, *, *>, snackbarHost: Function2<*, *, *>, fab: Function2<*, *, *>,
        fabPosition: Int, containerColor: Long, contentColor: Long, insets: k0.w0_2, content: S0.d_2, composer: K0.o_2, changed: Int, flags: Int,
    ) = emit(composer, "scaffold", modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content, changed, flags)
}

enum class R3_2 { TopBar, MainContent, Snackbar, Fab, BottomBar }

class Z1_2(@JvmField val a: Int, @JvmField val b: Int)

class P3(@JvmField val a: K0.f0_2)

/** Places the slots: content and top bar at the top, the snackbar centred and the FAB at their offsets from the bottom, the bottom bar at the bottom. */
class N3_2(
    private val content: s1.b0_2, private val topBar: s1.b0_2, private val snackbar: s1.b0_2, private val width: Int,
    private val insets: k0.w0_2, private val density: s1.n0_2, private val height: Int, private val snackbarOffset: Int,
    private val bottomBar: s1.b0_2, private val fabPlacement: Z1_2?, private val fab: s1.b0_2, private val fabOffset: Int?,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val placement = scope as s1.a0_2
        val direction = density.getLayoutDirection()
        s1.a0_2.h(placement, content, 0, 0)
        s1.a0_2.h(placement, topBar, 0, 0)
        val snackbarLeft = (width - snackbar.X + insets.d(density, direction) - insets.b(density, direction)) / 2
        s1.a0_2.h(placement, snackbar, snackbarLeft, height - snackbarOffset)
        s1.a0_2.h(placement, bottomBar, 0, height - bottomBar.Y)
        if (fabPlacement != null && fabOffset != null) s1.a0_2.h(placement, fab, fabPlacement.a, height - fabOffset)
        return Unit
    }
}

class F4_2

object O4_2 {
    @JvmStatic fun a(
        value: String, onValueChange: Function1<*, *>, modifier: W0.r_2, enabled: Boolean, textStyle: F1.T_2, label: Function2<*, *, *>,
        placeholder: Function2<*, *, *>, leadingIcon: Function2<*, *, *>, visualTransformation: K1.G_2, keyboardOptions: u0.S_2,
        keyboardActions: u0.Q_2, singleLine: Boolean, maxLines: Int, minLines: Int, shape: d1.T_2, colors: F4_2, composer: K0.o_2,
        changed: Int, changed1: Int, flags: Int,
    ) = emit(composer, "textField", value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, visualTransformation,
        keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, changed, changed1, flags)
}

object U4_2 {
    @JvmStatic fun a(style: F1.T_2, content: Function2<*, *, *>, composer: K0.o_2, changed: Int) = emit(composer, "providedTextStyle", style, content, changed)
}

class v0_2

object q1_2 {
    @JvmStatic fun l(state: v0_2, listState: I0.B_2, composer: K0.o_2, changed: Int) = emit(composer, "monthsList", state, listState, changed)

    @JvmStatic fun j(
        modifier: W0.r_2, nextAvailable: Boolean, previousAvailable: Boolean, yearPickerVisible: Boolean, yearPickerText: String,
        onNext: Function0<*>, onPrevious: Function0<*>, onYearPickerClick: Function0<*>, state: v0_2, composer: K0.o_2, changed: Int,
    ) = emit(composer, "monthsNavigation", modifier, nextAvailable, previousAvailable, yearPickerVisible, yearPickerText, onNext, onPrevious, onYearPickerClick, state, changed)
}

object h0_2 {
    @JvmField val a: Function2<Any?, Any?, Any?> = { _, _ -> Unit }
}
