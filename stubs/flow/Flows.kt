// Stand-ins for kotlinx.coroutines' MutableStateFlow (getValue reads its value), its factory and first() under the readable names the code uses.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableValueFlow(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    @JvmName("currentValue")
    fun getValue() = value
}

object Flows {
    @JvmStatic
    fun create(value: Any?) = MutableValueFlow(value)

    @JvmStatic
    fun firstValue(flow: Flow<*>, continuation: Any?): Any? = FlowOps.first(flow, continuation)
}
