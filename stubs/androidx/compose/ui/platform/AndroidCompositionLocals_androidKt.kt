// Stand-ins for Compose UI's Android composition locals (the keys of LocalConfiguration a and LocalContext b), its compose view and the base of composing views (its content and whether it composes on attach).
package androidx.compose.ui.platform

object AndroidCompositionLocals_androidKt {
    @JvmField val a = Any()
    @JvmField val b = Any()
}

class AndroidComposeView(context: android.content.Context) : android.view.View(context)

abstract class AbstractComposeView(context: android.content.Context) : android.widget.FrameLayout(context) {
    abstract fun Content(composer: K0.o_2, changed: Int)

    open fun getShouldCreateCompositionOnAttachedToWindow(): Boolean = true
}
