// Stand-ins for Material3's SheetValue and its sheet-show coroutine body (kind 6).
package H0

import kotlin.coroutines.Continuation

enum class d4_2 { Hidden, Expanded, PartiallyExpanded }

/** The sheet moves only under a renderer; here the body ends at once. */
class Y2_2(@JvmField val state: c4_2, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
