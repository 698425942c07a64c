// Stand-in for Compose UI's PopupLayout: a view added to the window manager, with its anchor view, last on-screen position, reposition call and composition.
package androidx.compose.ui.window

import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

class PopupLayout(val composeView: View, private val onUpdatePosition: () -> Unit) : FrameLayout(composeView.context) {
    @get:JvmName("lastLocationOnScreen")
    val locationOnScreen = IntArray(2)
    @JvmField val t0: WindowManager = context.getSystemService(WindowManager::class.java)!!
    @JvmField var disposed = false

    fun updatePosition() = onUpdatePosition()

    @JvmField var provider: popup.PositionProvider? = null

    fun setPositionProvider(provider: popup.PositionProvider) {
        this.provider = provider
    }

    fun i() = updatePosition()

    fun disposeComposition() {
        // Only sets a flag in this stub; Compose's PopupLayout disposes its composition here.
        disposed = true
    }
}
