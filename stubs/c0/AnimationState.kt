// Stand-ins for Compose's AnimationState (l: its value Y, running flag q0), its two-way converter (B0_2, a to a vector) and the vector type (q_2).
package c0

abstract class q_2

class B0_2(@JvmField val a: (Any?) -> Any?)

class l(@JvmField val converter: B0_2, value: Any?, @JvmField val velocity: q_2?, lastFrameTimeNanos: Long, finishedTimeNanos: Long, @JvmField var q0: Boolean) {
    constructor(converter: B0_2, value: Any?, velocity: q_2?, mask: Int) : this(converter, value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false)

    @JvmField val Y = Value(value)

    class Value(@JvmField var value: Any?) {
        fun getValue() = value
    }
}
