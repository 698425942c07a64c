// Stand-in for a merged kotlinx/paging suspend lambda that captures nothing (kind 0: a helper job's body, kind 4: an onStart action): there is nothing for it to do here.
package app.background

import kotlin.coroutines.Continuation

class T_2(arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = Unit
}
