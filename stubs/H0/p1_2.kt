// Stand-in for a merged Material3 / Compose foundation collector; kind 0 hands each month a DatePicker displays to its callback, kind 3 opens or ends a text field's input session.
package H0

import kotlinx.coroutines.flow.FlowCollector

class p1_2(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (b as (Any?) -> Any?)(value)
            // A legacy text field's input session is open while the field is writable.
            3 -> if (value == true) (a as u0.T_2).e = true else u0.N_2.n(a as u0.T_2)
        }
    }
}
