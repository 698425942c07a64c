// Stand-in for Compose foundation's bring-into-view requester; as a drag controller it keeps its start (e) and the actions handed to a.
package app.background

class O0_2 {
    @JvmField var e: Any? = null

    /** The action and end action handed to a. */
    @JvmField var action: Any? = null
    @JvmField var endAction: Any? = null

    fun a(action: Any?, endAction: Any?, continuation: Any?): Any? {
        this.action = action
        this.endAction = endAction
        return Unit
    }
}
