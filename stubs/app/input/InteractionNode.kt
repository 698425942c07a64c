// Stand-in for a Compose modifier node that observes an interaction source.
package app.input

import app.interaction.DefaultInteractionSource
import app.interaction.Interaction

class InteractionNode(val interactionSource: DefaultInteractionSource, val onInteraction: (Interaction) -> Unit)
