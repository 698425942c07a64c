// Stand-in for a merged Compose gesture coroutine body: kind 1 waits for pointer events until cancelled (none come here), kind 4 is a scroll step that has nothing to scroll.
package C5

import kotlin.coroutines.Continuation

class h_2(a: Any?, b: Any?, c: Any?, d: Any?, completion: Continuation<Any?>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = if (kind == 1) kotlinx.coroutines.awaitCancellation() else Unit
}
