// Stand-ins for Compose foundation's cursor animation state (a CursorBlinkState with its job slot) and a listener cast outline.
package D0

import android.view.accessibility.AccessibilityManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class j_2(blinking: Boolean) : app.text.CursorBlinkState(blinking) {
    @JvmField val b = AtomicReference<Job?>(null)
}

object e_2 {
    @JvmStatic fun k(listener: Any?): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
