// Stand-in for Compose foundation's TextFieldKeyInput: the field's state, its key mapping and the edit commands it applies.
package textinput

import android.view.KeyEvent

class KeyHandler(
    @JvmField var value: editing.TextValue,
    @JvmField val editable: Boolean,
    @JvmField val keyMapping: KeyMapping,
    @JvmField val onValueChange: (Any?) -> Any?,
) {
    class CursorMemory {
        var cachedX: Float? = null
    }

    class DeadKeyState {
        var pendingAccent: Int? = null
    }

    /** A key command; some edit the text. */
    class Command(private val edits: Boolean, val action: (textfield.PreparedSelection) -> Unit) {
        fun editsText() = edits
    }

    /** The commands keys are mapped to, by key code. */
    class KeyMapping(private val commands: Map<Int, Command>) {
        fun map(event: KeyEvent) = commands[event.keyCode]
    }

    class FocusState {
        var changed = false
    }

    class LayoutState {
        fun layoutResult(): Any? = null
    }

    @JvmField
    val cursorMemory = CursorMemory()

    @JvmField
    val deadKeyState = DeadKeyState()

    @JvmField
    val offsetMapping: Any? = null

    @JvmField
    val layoutState = LayoutState()

    @JvmField
    var focusState: FocusState? = FocusState()

    /** The commands applied, in order. */
    val applied = ArrayList<Any?>()

    fun applyCommands(commands: List<*>) {
        // This only records the commands. Compose hands them to the field's edit processor and
        // passes the resulting value to onValueChange.
        applied.addAll(commands)
    }
}
