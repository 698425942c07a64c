// Stand-in for Play services' lifecycle-callback fan-out: listeners by their class's simple name and the last state (1 created).
package app.tasks

import android.content.Intent
import android.os.Bundle

class LifecycleDispatcher(capacity: Int, marker: Byte) {
    @JvmField val listeners = LinkedHashMap<String, app.api.LifecycleListener>()
    @JvmField var state = 0

    fun addListener(listener: app.api.LifecycleListener) {
        listeners[listener.javaClass.simpleName] = listener
    }

    /**
     * Only sets the state; Play services also calls each listener's onCreate.
     */
    fun dispatchCreate(bundle: Bundle?) {
        state = 1
    }

    /** The listeners here take no results or saved state. */
    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    fun dispatchSaveInstanceState(outState: Bundle) {}
}
