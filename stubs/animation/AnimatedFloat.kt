// Stand-in for Compose's Animatable: its current value.
package animation

class AnimatedFloat(@JvmField var value: Any) {
    fun currentValue() = value

    fun current() = value
}
