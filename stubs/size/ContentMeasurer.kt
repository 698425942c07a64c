// Stand-in for Coil's SizeResolver: gives the size to load at, through a continuation.
package size

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface ContentMeasurer {
    fun size(continuation: Continuation<Any?>): Any?
}

/** Calls size with the caller's continuation. */
suspend fun ContentMeasurer.resolve(): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    size(continuation.intercepted())
}
