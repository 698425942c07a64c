// Stand-in for Coil's SizeResolver: resolves a size, suspending through the continuation it is given.
package state

import kotlin.coroutines.Continuation

interface StateCollector {
    fun collectState(continuation: Continuation<Any?>?): Any?
}
