// Stand-in for a pending Compose text-toolbar action: cancellable.
package tasks

class PendingAction {
    @JvmField var cancelled = false

    fun cancel() {
        cancelled = true
    }
}
