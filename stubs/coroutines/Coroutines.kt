// Stand-ins for kotlinx.coroutines' launch facade and CompletableDeferred under the readable names the code uses.
package coroutines

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

typealias ErrorHandler = CompletableDeferred<Any?>

object CoroutineRunner {
    /** launch, with the default-argument mask of its callers. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int) =
        kb.x_2.w(scope, context, start, block as Function2<*, *, *>, mask)
}
