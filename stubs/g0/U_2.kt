// Stand-in for DataStore's file-observer coroutine body: kind 8 sends Unit to the producer's channel.
package g0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class U_2(private val producer: mb.w_2, completion: Continuation<*>?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { producer.send(Unit) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
