// Stand-ins for Compose foundation layout: WindowInsets (w0_2: left d, right b, top a, bottom c, in px), the change from one value to the next (C_2), insets as padding (V_2: top d, bottom a, in dp) and PaddingValues (h0_2), the text-anchor nodes (d0_2, e0_2) and the insets listener's registrations (x0_2).
package k0

interface w0_2 {
    fun d(density: R1.c_2, direction: R1.m_2): Int

    fun b(density: R1.c_2, direction: R1.m_2): Int

    fun a(density: R1.c_2): Int

    fun c(density: R1.c_2): Int
}

class C_2(@JvmField val previous: w0_2, @JvmField val current: w0_2)

class V_2(private val insets: w0_2, private val density: R1.c_2) {
    fun d(): Float = insets.a(density) / density.density

    fun a(): Float = insets.c(density) / density.density

    fun start(direction: R1.m_2): Float =
        (if (direction == R1.m_2.Ltr) insets.d(density, direction) else insets.b(density, direction)) / density.density

    fun end(direction: R1.m_2): Float =
        (if (direction == R1.m_2.Ltr) insets.b(density, direction) else insets.d(density, direction)) / density.density
}

class h0_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

class d0_2(@JvmField val z0: Float, @JvmField val A0: Float, @JvmField val B0: Boolean)

class e0_2(@JvmField val z0: Float, @JvmField val A0: Float, @JvmField val D0: Boolean)

/** The views' insets listener (u) and how many registered it (t). */
class x0_2(@JvmField val u: InsetsListener) {
    @JvmField var t = 0
}

/** Requests insets once a view is attached and keeps the last ones applied. */
class InsetsListener : android.view.View.OnAttachStateChangeListener, android.view.View.OnApplyWindowInsetsListener {
    @JvmField var insets: android.view.WindowInsets? = null

    override fun onViewAttachedToWindow(view: android.view.View) = view.requestApplyInsets()

    override fun onViewDetachedFromWindow(view: android.view.View) {}

    /**
     * Unlike Compose, this only stores the insets and returns them unconsumed, while Compose's
     * listener also updates its WindowInsets and may consume them.
     */
    override fun onApplyWindowInsets(view: android.view.View, insets: android.view.WindowInsets): android.view.WindowInsets {
        this.insets = insets
        return insets
    }
}
