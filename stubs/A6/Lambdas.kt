// Stand-ins for merged suspend lambdas of Compose, DataStore and an unidentified library (Function2s taking the continuation last): t_2 kind 3 tells a shut-down Recomposer state, kind 8 passes its value on; b_2 kind 7 applies a preferences edit.
package A6

import kotlin.coroutines.Continuation

class t_2(arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = if (kind == 3) value == K0.D0_2.ShutDown else value
}

class b_2(@JvmField val edit: Function1<Any?, Any?>, completion: Continuation<Any?>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        edit.invoke(preferences)
        return Unit
    }
}
