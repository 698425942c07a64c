// Stand-in for Compose foundation's key-command action: runs the command on the prepared selection; consumed stays as the command leaves it.
package app.image

class ActionLambda(
    private val command: textinput.KeyHandler.Command,
    private val handler: textinput.KeyHandler,
    private val consumed: kotlin.jvm.internal.Ref.BooleanRef,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(selection: Any?): Any? {
        command.action(selection as textfield.PreparedSelection)
        return Unit
    }
}
