// Stand-in for a text field's pointer coroutine: keeps each press of its gesture state.
package scopes

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pointer.PointerScope

class ScopedBlock(private val scope: PointerScope, private val state: textinput.TextGestureState, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        while (scope.hasEvents()) scope.recordPress(state)
    }
}
