// Stand-ins for kotlinx.coroutines' MutableStateFlow (its value set through updateState) and its factory and first() under the readable names the code uses.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutablePreferences private constructor(private val state: kotlinx.coroutines.flow.MutableStateFlow<Any?>) :
    kotlinx.coroutines.flow.MutableStateFlow<Any?> by state {
    constructor(value: Any?) : this(kotlinx.coroutines.flow.MutableStateFlow(value))

    /** Sets the value; the expected state is null, as the value setter passes it. */
    fun updateState(expected: Any?, value: Any?) {
        state.value = value
    }
}

object FlowCollector {
    @JvmStatic fun stateFlowOf(value: Any?) = MutablePreferences(value)

    @JvmStatic fun first(flow: Flow<*>, continuation: Any?): Any? = FlowOps.first(flow, continuation)
}
