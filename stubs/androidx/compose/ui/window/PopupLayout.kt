// Stand-in for Compose UI's PopupLayout: the anchor view, its last on-screen position and the reposition call.
package androidx.compose.ui.window

import android.view.View

class PopupLayout(val composeView: View, private val onUpdatePosition: () -> Unit) {
    val locationOnScreen = IntArray(2)

    fun updatePosition() = onUpdatePosition()
}
