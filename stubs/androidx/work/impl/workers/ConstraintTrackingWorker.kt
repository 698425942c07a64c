// Stand-in for WorkManager's ConstraintTrackingWorker: its lock q0, whether its constraints went unmet (r0) and its result future.
package androidx.work.impl.workers

class ConstraintTrackingWorker {
    @JvmField val q0 = Any()
    @JvmField var r0 = false
    @JvmField val future = o5.SettableFuture()
}
