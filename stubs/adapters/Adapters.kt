// Stand-ins for a Guava Function adapter as CameraX's RequestMonitor uses it (it discards its input, so the combined future gives null) and Flutter's keyboard manager (told of an event nobody handled).
package adapters

import android.view.KeyEvent

class FunctionAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = null
}

fun interface KeyboardDispatcher {
    fun onUnhandled(event: KeyEvent?)
}
