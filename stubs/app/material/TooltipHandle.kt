// Stand-in for Material3's TooltipState.
package app.material

import app.foundation.MutationPriority

class TooltipHandle {
    private var visible = false

    fun isVisible() = visible

    suspend fun show(priority: MutationPriority) {
        // This returns at once, unlike Material3's show, which suspends while the tooltip shows.
        visible = true
    }

    fun dismiss() {
        visible = false
    }
}
