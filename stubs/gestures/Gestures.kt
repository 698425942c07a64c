// Stand-ins for Compose's Orientation, the scroll scope, and the check that a scroll delta is too small to act on.
package gestures

enum class Axis { Vertical, Horizontal }

interface ScrollTarget

object Deltas {
    fun isNegligible(delta: Float) = Math.abs(delta) < 0.5f
}
