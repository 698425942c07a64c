// Stand-ins for Crashlytics' core (its controller) and the controller's steps (send pending reports, dispatch), each a task run on the controller's executor; no reports are stored here.
package crash

import java.util.concurrent.Executor
import tasks.PendingTask

class CrashModule(@JvmField val controller: ReportController)

class ReportController(@JvmField val executor: Executor) {
    @JvmField val context = this
    @JvmField val dispatcher = this

    fun dispatch(executor: Executor, value: Any?) = runOn(executor, value)

    companion object {
        @JvmStatic
        fun sendPending(controller: ReportController) = runOn(controller.executor, null)

        private fun runOn(executor: Executor, value: Any?) = PendingTask().also { task -> executor.execute { task.result.complete(value) } }
    }
}
