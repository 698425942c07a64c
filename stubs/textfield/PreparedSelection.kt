// Stand-in for Compose foundation's TextFieldPreparedSelection: the text and selection a key command edits.
package textfield

class PreparedSelection(value: editing.TextValue, offsetMapping: Any?, layoutResult: Any?, cursorMemory: textinput.KeyHandler.CursorMemory) {
    var text = value.text
    var selection = value.selection
}
