// Stand-ins for WorkManager's Logger (the shared instance d(), its minimum log level a and debug logging a(tag, message)) and a job's ListenableFuture (k_2: its SettableFuture X, k sets a failure).
package o5

class q_2(@JvmField val a: Int) {
    /** Logs a debug [message] under [tag] when the level allows it. */
    fun a(tag: String, message: String) {
        if (a <= android.util.Log.DEBUG) android.util.Log.d(tag, message)
    }

    companion object {
        private val instance = q_2(android.util.Log.DEBUG)

        @JvmStatic fun d(): q_2 = instance
    }
}

class k_2(@JvmField val X: SettableFuture)

class SettableFuture : java.util.concurrent.CompletableFuture<Any?>() {
    fun k(cause: Throwable): Boolean = completeExceptionally(cause)

    /** set. */
    fun j(value: Any?): Boolean = complete(value)

    /** setFuture: completes as [inner] does. */
    fun l(inner: J8.c_2): Boolean {
        inner.whenComplete { value, error -> if (error != null) completeExceptionally(error) else complete(value) }
        return true
    }
}
