// Stand-in for a Material3 tooltip suspend lambda (kind 0) launched for a tooltip state; with no tooltip drawn here it ends at once.
package I0

import kotlin.coroutines.Continuation

class v_2(@JvmField val state: H0.A5, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
