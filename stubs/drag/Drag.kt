// Stand-ins for Compose foundation's selection drag pieces: the input mode state, a gesture block that keeps a press of its target, and the drag update that moves the session into root coordinates.
package drag

import kotlin.coroutines.Continuation
import pointer.PointerScope
import pointer.PressTarget

class InputModeState : PressTarget()

class DragBlock(private val target: PressTarget, completion: Continuation<*>?, kind: Int) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) = scope.recordPress(target)
}

/** onDrag: the session moves to the position offset by [origin], the node's place in the root. */
class SelectionUpdateAction(options: gestures.DefaultOptions, private val origin: kotlin.jvm.internal.Ref.LongRef, private val session: session.DragSession, kind: Int) :
    (Any?) -> Any? {
    override fun invoke(position: Any?): Any? = session.positions.add(c1.b_2.d(position as Long, origin.element))
}
