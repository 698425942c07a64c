// Stand-ins for Compose UI's text-input session holder (the input state a, whose d restarts it, and the active session b), a session scope (v0_2: its connections d and the callback b for when none is left), a window-info holder (y0_2) and the view's composition-context tag (V0_2.b).
package v1

import java.util.concurrent.atomic.AtomicReference

class TextInputSessions {
    @JvmField val a = InputState()

    @JvmField val b = AtomicReference<Any?>()

    class InputState {
        @JvmField var restarts = 0

        fun d() {
            restarts++
        }
    }
}

interface v0_2 {
    val d: M0.e_2
    val b: () -> Any?
}

class y0_2 {
    @JvmField var value: Any? = null
}

object V0_2 {
    /** The composition context a view holds under Compose's tag id. */
    @JvmStatic
    fun b(view: android.view.View): Any? = view.getTag(2131361880)
}
