// Stand-ins for merged Compose and kotlinx flow collectors (N_2: kind 3 keeps each interaction in a list and tells a state whether any is held; kind 8 marks a flag and passes the value on) and a tap handler (X_2), only passed along.
package F0

import kotlinx.coroutines.flow.FlowCollector

class N_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 3) {
            val list = a as MutableList<Any?>
            list.add(value)
            (b as K0.f0_2).value = list.isNotEmpty()
        } else {
            (a as kotlin.jvm.internal.t_2).X = true
            (b as FlowCollector<Any?>).emit(value)
        }
    }
}

class X_2(@JvmField val a: h0_2, @JvmField val kind: Int)
