// Stand-in for Compose's merged edit-command lambda (kind 24): hands the commands to the field's value-change callback once its session exists.
package listeners

import kotlin.jvm.internal.Ref

class EditCallback(
    private val node: Any?,
    private val onValueChange: Any?,
    private val session: Ref.ObjectRef<Any?>,
    private val onImeAction: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(commands: Any?): Any? = if (session.element != null) (onValueChange as (Any?) -> Any?)(commands) else Unit
}
