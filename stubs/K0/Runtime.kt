// Stand-ins for Compose runtime: State / MutableState, FloatState, the Recomposer's lock, close cause and state cell, a value holder, the Composer with its empty marker, and LaunchedEffect.
package K0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

interface a1_2 {
    val value: Any?
}

/** A mutable state; its flow gives each new value, as a snapshot flow of it would. */
class f0_2(value: Any?) : runtime.MutableState {
    @JvmField val flow = MutableStateFlow(value)

    override var value: Any?
        get() = flow.value
        set(value) {
            flow.value = value
        }
}

class k0_2(private val floatValue: Float) {
    fun g(): Float = floatValue
}

enum class D0_2 { ShutDown, ShuttingDown }

class StateFlowCell {
    @JvmField var value: Any? = null

    fun k(state: Any?) {
        value = state
    }
}

class F0_2 {
    @JvmField val b = Any()
    @JvmField var d: Throwable? = null
    @JvmField val t = StateFlowCell()
}

class z_2 {
    @JvmField var value: Any? = null

    fun z(newValue: Any?) {
        value = newValue
    }
}

interface o_2

/** The composer under its shrunk names, over the readable one. */
open class t_2(locals: Map<Any, Any?> = emptyMap(), scope: CoroutineScope? = null) : runtime.ComposerImpl(locals, scope) {
    fun Z(key: Int) = startReplaceGroup(key)

    fun p(isNode: Boolean) = end(isNode)

    fun M(): Any? = rememberedValue()

    fun j0(value: Any?) = updateRememberedValue(value)

    fun f(value: Any?): Boolean = changed(value)

    fun h(value: Any?): Boolean = changed(value)
}

/** The marker of an empty slot. */
class X_2

object n_2 {
    @JvmField val a = X_2()
}

object b_2 {
    /** LaunchedEffect: launches the block in the composer's scope when the key is new or changed. */
    @JvmStatic fun f(composer: t_2, block: suspend (CoroutineScope) -> Unit, key: Any?) {
        if (composer.changed(key)) composer.scope!!.launch { block(this) }
    }
}
