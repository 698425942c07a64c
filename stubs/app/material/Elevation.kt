// Stand-in for Material3's FloatingActionButtonElevationAnimatable and its elevation values.
package app.material

import app.anchors.FloatAnimatable
import app.interaction.Interaction

class ElevationValues(val base: Float, val pressed: Float, val hovered: Float, val focused: Float)

/** [pick] chooses the target elevation for the current interaction (null while idle). */
class ElevationAnimator(private val pick: ElevationAnimator.(Interaction?) -> Float) {
    var base = 0f
    var pressed = 0f
    var hovered = 0f
    var focused = 0f
    var interaction: Interaction? = null
        private set
    val elevation = FloatAnimatable(0f)

    suspend fun applyTarget() = elevation.animateTo(pick(interaction))

    suspend fun handleInteraction(interaction: Interaction) {
        this.interaction = interaction
        applyTarget()
    }
}
