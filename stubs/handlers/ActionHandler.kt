// Stand-in for a selection drag's start: the node drags and the session starts at the press.
package handlers

class ActionHandler(private val options: gestures.DefaultOptions, private val session: session.DragSession, kind: Int) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        options.dragging = true
        return session.positions.add(position as Long)
    }
}
