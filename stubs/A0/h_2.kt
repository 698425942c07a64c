// Stand-in for Compose's merged suspend lambda class; kind 13 runs the recomposer's runner block (a) with the parent frame clock (b).
package A0

import kotlin.coroutines.Continuation

class h_2(@JvmField val a: K0.E0_2, @JvmField val b: K0.Y, completion: Continuation<Any?>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = a.invoke(scope, b, continuation)
}
