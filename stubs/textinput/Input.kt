// Stand-ins for Compose's TextInputService (its platform service and current session), the session, and the field value and IME options it starts with.
package textinput

import java.util.concurrent.atomic.AtomicReference

class EditorValue(val text: String)

class EditorOptions

class InputService(val platform: Platform) {
    val currentSession = AtomicReference<InputSession?>()

    /** The platform side, which keeps what the last start handed it. */
    class Platform {
        var started: List<Any?>? = null
            private set

        fun start(value: EditorValue, options: EditorOptions, onEditCommand: Any?, onImeAction: Any?) {
            // This only records the arguments, while Compose's platform service starts text input
            // on its view at this point.
            started = listOf(value, options, onEditCommand, onImeAction)
        }
    }
}

class InputSession(val service: InputService, val platform: InputService.Platform)
