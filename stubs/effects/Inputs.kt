// Stand-ins for Compose's semantics action scope, an empty disposable, and the text-input modifier state that asks for a session.
package effects

class ActionScope

class EmptyDisposable : runtime.Disposable {
    override fun dispose() {}
}

class InputModifierState(val node: Any?, val onValueChange: Any?, val onImeAction: Any?) {
    var session: textinput.InputSession? = null

    /** A focused field with no session yet asks for one. */
    var focused = false

    fun shouldStart() = focused && session == null
}
