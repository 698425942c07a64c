// Stand-in for Material3's merged tooltip coroutine body (kind 17), keeping its target and tooltip state.
package app.coroutines

import kotlin.coroutines.Continuation

class SuspendBlocks(
    @JvmField val target: Any?,
    @JvmField val state: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
