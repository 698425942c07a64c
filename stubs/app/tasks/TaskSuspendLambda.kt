// Stand-in for the runner's task: hands the queued item to the runner core's handler.
package app.tasks

import app.coroutines.RunnerCore
import app.queue.QueuedItem
import kotlin.coroutines.Continuation

class TaskSuspendLambda(
    private val core: RunnerCore,
    private val item: QueuedItem,
    continuation: Continuation<*>?,
    val kind: Int,
) : Runnable {
    override fun run() = core.handler(item)
}
