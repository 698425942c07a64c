// Stand-in for kotlinx.coroutines.flow's combineInternal (internal) under its shrunk facade name, handing on to combineTransform, and the flow markers NULL (b) and DONE (d).
package ob

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * In a, arrayFactory is ignored and values is always an Array<Any?>, while combineInternal fills
 * the array the factory makes.
 */
object c_2 {
    /** The markers of a flow's null value (b) and of its end (d). */
    @JvmField
    val b = Any()

    @JvmField
    val d = Any()

    /** Combines [flows] into [collector]; [transform] is a suspend (collector, values) body. */
    @JvmStatic
    suspend fun a(arrayFactory: () -> Any?, transform: Function3<Any?, Any?, Any?, Any?>, collector: FlowCollector<Any?>, flows: Array<out Flow<Any?>>) =
        collector.emitAll(combineTransform(flows.toList()) { values -> suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(this, values, it) } })
}
