// Stand-ins for kotlinx.coroutines.flow's Flow (h_2), SharedFlow (q0_2) and StateFlow (x0_2) under their shrunk names, and a collector (V_2) that passes on only changed Int values, or counts what it passes on.
package nb

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

typealias h_2 = kotlinx.coroutines.flow.Flow<Any?>

typealias q0_2 = kotlinx.coroutines.flow.SharedFlow<Any?>

typealias x0_2 = kotlinx.coroutines.flow.StateFlow<Any?>

class V_2 private constructor(
    private val ref: Ref.IntRef,
    private val downstream: FlowCollector<Any?>,
    private val distinct: Boolean,
) : FlowCollector<Any?> {
    /** Passes on each Int that differs from the last one kept in [last]. */
    constructor(last: Ref.IntRef, downstream: FlowCollector<Any?>) : this(last, downstream, true)

    /** Passes on every value, counting them in [count]. */
    constructor(downstream: FlowCollector<Any?>, count: Ref.IntRef) : this(count, downstream, false)

    override suspend fun emit(value: Any?) {
        if (!distinct) {
            ref.element++
        } else if (value as Int != ref.element) {
            ref.element = value
        } else {
            return
        }
        downstream.emit(value)
    }
}
