// Stand-in for Compose's transition-update coroutine body launched per Transition; it has nothing to animate here.
package G0

import kotlin.coroutines.Continuation

class e_2(@JvmField val transition: c0.w0_2, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
