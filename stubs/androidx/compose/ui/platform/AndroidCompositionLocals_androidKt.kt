// Stand-ins for Compose UI's Android composition locals (the keys of LocalConfiguration a and LocalContext b), its compose view (its semantics owner, layout pass and pending hover exit) and the base of composing views (its content and whether it composes on attach).
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField val a = Any()
    @JvmField val b = Any()
}

class AndroidComposeView(context: android.content.Context) : android.view.View(context) {
    /**
     * The root is null in this stub, while Compose's semantics owner always has a root node.
     */
    @JvmField var semanticsOwner = SemanticsOwner(null)

    /** A hover-exit event waits in D1 while L1 is set. */
    @JvmField var L1 = false
    @JvmField var D1: android.view.MotionEvent? = null

    /** measureAndLayout: lays the view out again in its bounds. */
    fun v(sendPointerUpdate: Boolean) = layout(left, top, right, bottom)

    fun I(event: android.view.MotionEvent) = dispatchGenericMotionEvent(event)
}

/** The semantics tree's owner: a is its root node. */
class SemanticsOwner(private val root: Any?) {
    fun a() = root
}

abstract class AbstractComposeView(context: android.content.Context) : android.widget.FrameLayout(context) {
    abstract fun Content(composer: K0.o_2, changed: Int)

    open fun getShouldCreateCompositionOnAttachedToWindow(): Boolean = true
}
