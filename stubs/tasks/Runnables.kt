// Stand-ins for a scheduled action whose execute runs it once, and a holder's task (kind 11) that hands a value to the holder's listener (its fourth) on the holder's thread.
package tasks

class ScheduledAction(private val action: Runnable) {
    @JvmField var executed = false

    companion object {
        @JvmStatic
        fun execute(action: ScheduledAction) {
            if (action.executed) return
            action.executed = true
            action.action.run()
        }
    }
}

class TaskRunnable(private val holder: store.ValueHolder, private val value: Any?, kind: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        (holder.fourth as (Any?) -> Unit)(value)
    }
}
