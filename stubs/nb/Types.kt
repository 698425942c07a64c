// Stand-in for a kotlinx.coroutines.flow collector under its shrunk name (V_2) that passes on only changed Int values, or counts what it passes on.
package nb

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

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
