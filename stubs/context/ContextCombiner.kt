// Stand-in for kotlin's CoroutineContext.plus under the readable name the code uses.
package context

import kotlin.coroutines.CoroutineContext

object ContextCombiner {
    @JvmStatic fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
