// Stand-ins for kotlinx.coroutines.flow's Flow (h_2) and operator classes under their shrunk names, each handing on to the real operator.
package nb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

typealias h_2 = Flow<Any?>

/** flow { block }. */
class c0_2(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)

/** upstream.onStart(action). */
class w_2(action: suspend FlowCollector<Any?>.() -> Unit, upstream: Flow<Any?>) : Flow<Any?> by upstream.onStart(action)

/** upstream.onCompletion(action). */
class u_2(upstream: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable?) -> Unit) : Flow<Any?> by upstream.onCompletion(action)

/** combine(flows) { transform(it) }. */
class B_2(@JvmField val arity: Int, transform: suspend (Array<Any?>) -> Any?, flows: Array<Flow<*>>) :
    Flow<Any?> by combine(flows.map { @Suppress("UNCHECKED_CAST") (it as Flow<Any?>) }, transform)

/** upstream.distinctUntilChanged(areEquivalent). */
class g_2(areEquivalent: (Any?, Any?) -> Boolean, upstream: Flow<Any?>) : Flow<Any?> by upstream.distinctUntilChanged(areEquivalent)
