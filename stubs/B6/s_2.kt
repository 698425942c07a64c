// Stand-in for a merged Compose suspend lambda: kind 16 animates the holder's scroll-delta state (its secondary) to 0; the stand-in jumps there and stops.
package B6

import kotlin.coroutines.Continuation

class s_2(private val holder: app.core.MultiTypeHolder, completion: Continuation<*>?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val state = holder.secondary as c0.l
        state.Y.value = 0f
        state.q0 = false
        return Unit
    }
}
