// Stand-in for Compose foundation's stylus-handwriting launch body (kind 5), which has nothing to do here: no stylus reaches the stand-in input method.
package A4

import kotlin.coroutines.Continuation

class b_2(@JvmField val a: D0.c_2, @JvmField val b: D0.n_2, completion: Continuation<Any?>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
