// Stand-ins for androidx.concurrent's CallbackToFutureAdapter: the Completer that settles its future (a SafeFuture over a CompletableFuture), and the cancelled value a future's state holds.
package futures

import java.util.concurrent.CompletableFuture

class SafeFuture {
    @JvmField val delegate = CompletableFuture<Any?>()
}

class FutureHolder(@JvmField var future: SafeFuture?) {
    @JvmField var attemptedSetting = false
    @JvmField var tag: Any? = null
    @JvmField var cancellationFuture: Any? = null

    /**
     * Keeps future and tag after a successful set, where the androidx Completer clears them.
     */
    fun set(value: Any?): Boolean {
        attemptedSetting = true
        return future?.delegate?.complete(value) == true
    }

    fun setException(error: Throwable): Boolean {
        attemptedSetting = true
        return future?.delegate?.completeExceptionally(error) == true
    }
}

class CancellationMarker
