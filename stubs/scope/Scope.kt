// Stand-ins for kotlinx.coroutines' CoroutineScope and the Main dispatcher's context under the readable names the code uses.
package scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

interface CoroutineScope : kotlinx.coroutines.CoroutineScope

class MainContext(@JvmField val context: CoroutineContext) {
    companion object {
        @JvmField val dispatcher = MainContext(Dispatchers.Main.immediate)
    }
}
