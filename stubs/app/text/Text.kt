// Stand-in for Compose foundation's text field pieces: cursor blink state, selection handle state, interaction state, input session.
package app.text

import app.interaction.Interaction
import app.widget.SessionRequest
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow

open class CursorBlinkState(val blinking: Boolean) {
    val alpha = AtomicReference(0f)
}

class TextHandleState {
    var interaction: Interaction? = null
}

class TextInteractionState(private val interactions: Flow<Interaction>?) {
    fun interactionFlow() = interactions
}

class TextInputSession {
    var request: SessionRequest? = null
}
