// Stand-in for Compose UI's focus target node and its focus state.
package app.focus

interface FocusTarget

class FocusTargetImpl(var focused: Boolean = false) : FocusTarget {
    fun isFocused() = focused
}
