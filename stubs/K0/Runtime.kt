// Stand-ins for Compose runtime: State / MutableState, FloatState, the Recomposer's lock, close cause and state cell, and a value holder.
package K0

interface a1_2 {
    val value: Any?
}

class f0_2(override var value: Any?) : a1_2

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
