// Stand-in for Compose foundation's key-command action: runs the command on the prepared selection; consumed stays as the command leaves it.
package app.image

class ActionLambda private constructor(private val command: Any?, private val kind: Int) : (Any?) -> Any? {
    constructor(
        command: textinput.KeyHandler.Command,
        handler: textinput.KeyHandler,
        consumed: kotlin.jvm.internal.Ref.BooleanRef,
        kind: Int,
    ) : this(command, kind)

    /** Kind 15: a selection drag's start action, only passed along. */
    constructor(session: session.DragSession, scope: pointer.PointerScope, options: gestures.DefaultOptions, kind: Int) : this(session, kind)

    override fun invoke(selection: Any?): Any? {
        (command as textinput.KeyHandler.Command).action(selection as textfield.PreparedSelection)
        return Unit
    }
}
