// Stand-in for a merged Compose gesture body (kind 3), run in a pointer scope by awaitPointerEventScope: no pointer events reach the stand-in, so it waits until cancelled.
package C0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.awaitCancellation

class a_2(@JvmField val state: q0.x_2, completion: Continuation<Any?>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = flow.callWith(continuation) { awaitCancellation() }
}
