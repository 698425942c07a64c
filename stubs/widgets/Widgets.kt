// Stand-ins for Compose UI's view layout listener (global-layout and attach-state, registered on its view), the modal dialog and the composition a dialog or popup holds.
package widgets

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver

class LayoutListener(@JvmField val view: View, private val onLayout: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    @JvmField var listening = true

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        view.addOnAttachStateChangeListener(this)
    }

    override fun onGlobalLayout() = onLayout()

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {}
}

/** A composition, live until disposed. */
class ComposeContent {
    @JvmField var disposed = false

    fun disposeComposition() {
        disposed = true
    }
}

class ModalDialog(context: Context) : Dialog(context) {
    @JvmField val content = ComposeContent()
}
