// Stand-ins for kotlinx.coroutines' SupervisorJob, CoroutineScope(), cancel and launch, and the Default dispatcher, under the readable names the code uses.
package coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import scope.CoroutineScope

class ParentJob(job: CompletableJob) : CompletableJob by job

object CoroutineRunner {
    @JvmStatic fun newJob() = ParentJob(SupervisorJob())

    @JvmStatic fun newScope(context: CoroutineContext): CoroutineScope = object : CoroutineScope {
        override val coroutineContext = context
    }

    @JvmStatic fun cancel(scope: CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        kb.x_2.w(scope, context, start, block, mask)
}

object DispatcherProvider {
    @JvmField val defaultDispatcher = scheduler.DefaultDispatcher(concurrent.DispatcherProvider.defaultDispatcher)
}
