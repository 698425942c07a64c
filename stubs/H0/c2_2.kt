// Stand-in for a merged kotlinx.coroutines.flow / Compose collector; kind 9 is scan's: each value is folded into the latest by the operation and emitted; kind 6 follows Navigation's back events.
package H0

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class c2_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> {
                val latest = a as Ref.ObjectRef<Any?>
                latest.element = (b as suspend (Any?, Any?) -> Any?)(latest.element, value)
                (c as FlowCollector<Any?>).emit(latest.element)
            }
            // Navigation's predictive back: while there is an entry to go back to, each back event marks the gesture and
            // gives its progress.
            6 -> if (((a as K0.a1_2).value as List<*>).size > 1) {
                (b as K0.f0_2).value = true
                (c as K0.k0_2).h((value as android.window.BackEvent).progress)
            }
        }
    }
}
