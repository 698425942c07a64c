// Stand-ins for a WorkManager job's ListenableFuture (k_2: its SettableFuture X, k sets a failure).
package o5

class k_2(@JvmField val X: SettableFuture)

class SettableFuture : java.util.concurrent.CompletableFuture<Any?>() {
    fun k(cause: Throwable): Boolean = completeExceptionally(cause)

    /** set. */
    fun j(value: Any?): Boolean = complete(value)

    /** setFuture: completes as [inner] does. */
    fun l(inner: J8.c_2): Boolean {
        inner.whenComplete { value, error -> if (error != null) completeExceptionally(error) else complete(value) }
        // Always true here, even if this future is already done; setFuture returns false then.
        return true
    }
}
