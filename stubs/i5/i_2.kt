// Stand-in for a merged coroutine body of kotlinx.coroutines and Paging: with a producer scope and a block it runs the block on that scope; kind 17 (a retried Media3 step) has nothing to run here.
package i5

import kotlin.coroutines.Continuation

class i_2(private val first: Any?, private val second: Any?, completion: Continuation<Any?>?, private val kind: Int) : (Any?, Continuation<Any?>) -> Any? {
    constructor(scope: Any?, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : this(scope, block, completion, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Continuation<Any?>): Any? = when (kind) {
        0 -> (second as Function2<Any?, Any?, Any?>).invoke(first, completion)
        else -> Unit
    }
}
