// Stand-ins for Compose's State, MutableState and DisposableEffectScope under the readable names the code uses.
package state

interface ValueHolder {
    val value: Any?
}

class DataSource(override var value: Any?) : ValueHolder

class EffectScope
