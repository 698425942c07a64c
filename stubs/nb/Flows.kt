// Stand-ins for kotlinx.coroutines.flow's operator classes under their shrunk names, each handing on to the real operator (merged suspend lambdas are Function2s taking the continuation last).
package nb

import flow.call
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** flow { block }. */
class c0_2(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)

/** upstream.onStart(action). */
class w_2(action: suspend FlowCollector<Any?>.() -> Unit, upstream: Flow<Any?>) : Flow<Any?> by upstream.onStart(action) {
    constructor(action: C9.n_2, upstream: Flow<Any?>) : this({ action(this) }, upstream)

    /** onStart with a merged suspend lambda as the action. */
    constructor(action: Function2<Any?, Any?, Any?>, upstream: Flow<Any?>, kind: Int = 0) : this({ action.call(this) }, upstream)

    /** upstream.map(transform), transform being a merged suspend lambda. */
    constructor(upstream: Flow<Any?>, transform: Function2<Any?, Any?, Any?>, kind: Int) : this({}, upstream.map { transform.call(it) })
}

/** upstream.onCompletion(action). */
class u_2(upstream: Flow<Any?>, action: suspend FlowCollector<Any?>.(Throwable?) -> Unit) : Flow<Any?> by upstream.onCompletion(action)

/** combine(flows) { transform(it) }, or upstream.map(transform). */
class B_2 private constructor(flow: Flow<Any?>) : Flow<Any?> by flow {
    constructor(arity: Int, transform: suspend (Array<Any?>) -> Any?, flows: Array<Flow<*>>) :
        this(combine(flows.map { @Suppress("UNCHECKED_CAST") (it as Flow<Any?>) }, transform))

    constructor(kind: Int, transform: suspend (Any?) -> Any?, upstream: Flow<Any?>) : this(upstream.map(transform))
}

/** upstream.distinctUntilChanged(areEquivalent). */
class g_2(areEquivalent: (Any?, Any?) -> Boolean, upstream: Flow<Any?>) : Flow<Any?> by upstream.distinctUntilChanged(areEquivalent)
