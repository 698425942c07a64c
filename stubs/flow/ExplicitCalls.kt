// Stand-ins for kotlin's startCoroutineUninterceptedOrReturn and suspendCoroutineUninterceptedOrReturn as the shrunk code needs them: a suspend call made with an explicit continuation, and a merged suspend lambda (a Function2 taking the continuation last) called from suspend code.
@file:Suppress("UNCHECKED_CAST")
package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs [block] for a caller that passes [continuation] itself: the result, or COROUTINE_SUSPENDED. */
fun callWith(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Calls this merged suspend lambda with [receiver]. */
suspend fun Function2<Any?, Any?, Any?>.call(receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(receiver, it) }
