// Stand-ins for a Compose callback holder (c_2: g keeps the state, i an optional listener) and its state (C_2).
package i1

class C_2

class c_2(@JvmField val i: ((Any?) -> Any?)?) {
    @JvmField var state: C_2? = null

    fun g(state: C_2) {
        this.state = state
    }
}
