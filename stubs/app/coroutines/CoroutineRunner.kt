// Stand-in for a coroutine task runner, its core (executor and item handler) and a collector forwarding to text handle state.
package app.coroutines

import app.interaction.Interaction
import app.queue.QueuedItem
import app.text.TextHandleState
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.FlowCollector

class RunnerCore(val executor: Executor, val handler: (QueuedItem) -> Unit)

class CoroutineRunner(val core: RunnerCore)

class ForwardingCollector(private val target: TextHandleState, val kind: Int) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        target.interaction = value
    }
}
