// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: a sets its future's value.
package W1

class h_2 {
    @JvmField val future = java.util.concurrent.CompletableFuture<Any?>()

    fun a(value: Any?) = future.complete(value)
}
