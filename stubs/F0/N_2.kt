// Stand-ins for merged Compose and kotlinx flow collectors (N_2: kind 3 keeps each interaction in a list and tells a state whether any is held; kind 8 marks a flag and passes the value on), a tap handler (X_2), only passed along, and a placement block (S_2: places each placeable at its offset).
package F0

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class N_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 3) {
            val list = a as MutableList<Any?>
            // Values are only ever added, so once one arrives the state stays true; Compose's
            // interaction collectors remove an interaction when its release or end arrives.
            list.add(value)
            (b as K0.f0_2).value = list.isNotEmpty()
        } else {
            (a as Ref.BooleanRef).element = true
            (b as FlowCollector<Any?>).emit(value)
        }
    }
}

class X_2(@JvmField val a: h0_2, @JvmField val kind: Int)

class S_2(private val arity: Int, private val placeables: List<*>) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        for (entry in placeables) {
            val (placeable, offset) = entry as Pair<*, *>
            s1.a0_2.i(scope as s1.a0_2, placeable as s1.b0_2, (offset as R1.j_2).a)
        }
        return Unit
    }
}
