// Stand-ins for Media3 UI's views: the time bar (d stops scrubbing), the control view (o hides it) and the player view.
package androidx.media3.ui

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class DefaultTimeBar(context: Context) : View(context) {
    @JvmField var scrubbing = false
    @JvmField var scrubCanceled = false

    fun d(canceled: Boolean) {
        scrubbing = false
        scrubCanceled = canceled
    }
}

class PlayerControlView(context: Context) : FrameLayout(context) {
    fun o() {
        visibility = View.GONE
    }
}

class PlayerView(context: Context) : FrameLayout(context)
