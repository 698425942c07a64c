// Stand-in for WorkManager's CoroutineWorker: its result future (q0, whose value X is a cancellation marker once cancelled) and the job (p0) that b cancels.
package androidx.work

import kotlinx.coroutines.Job

class CoroutineWorker {
    @JvmField val q0 = ResultFuture()
    @JvmField val p0 = WorkerJob()

    class ResultFuture {
        @JvmField var X: Any? = null
    }

    class WorkerJob {
        @JvmField val job = Job()

        fun b(cause: java.util.concurrent.CancellationException?) = job.cancel(cause)
    }
}
