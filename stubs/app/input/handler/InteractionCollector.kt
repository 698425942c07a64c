// Stand-in for the node's interaction collector: hands each interaction to the node.
package app.input.handler

import app.input.InteractionNode
import app.interaction.Interaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class InteractionCollector(val node: InteractionNode, val scope: CoroutineScope, val kind: Int) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) = node.onInteraction(value)
}
