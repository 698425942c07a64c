// Stand-in for Guava's ListenableFuture over a CompletableFuture: listeners run on their executors once it is done.
package listenable

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

open class ObservableFuture(@JvmField val result: CompletableFuture<Any?> = CompletableFuture()) {
    fun addListener(listener: Runnable, executor: Executor) {
        result.whenComplete { _, _ -> executor.execute(listener) }
    }

    /**
     * mayInterrupt has no effect here, as CompletableFuture.cancel ignores it.
     */
    fun cancel(mayInterrupt: Boolean) = result.cancel(mayInterrupt)
}
