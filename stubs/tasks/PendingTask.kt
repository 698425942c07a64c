// Stand-in for a pending task as its runner uses it: the runnable it still has to run, cleared once run, and as Play services' Task: its result, settled once.
package tasks

open class PendingTask {
    @JvmField var runnable: Runnable? = null
    @JvmField val result = java.util.concurrent.CompletableFuture<Any?>()
}
