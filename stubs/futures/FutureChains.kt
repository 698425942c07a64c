// Stand-ins for Guava's Futures helpers over ObservableFuture (transform, nonCancellationPropagating, an already-done future, the list of all results) and its FutureCallback's failure side.
package futures

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import listenable.ObservableFuture

interface CompletionCallback {
    fun closeOnError(e: Throwable)
}

object ImmediateFuture {
    @JvmField val EMPTY = ObservableFuture(CompletableFuture.completedFuture(null))
}

object FutureChains {
    /**
     * Cancelling the returned future leaves input running here, where Guava's transform cancels
     * input too.
     */
    @JvmStatic
    fun transform(input: ObservableFuture, function: (Any?) -> Any?, executor: Executor) =
        ObservableFuture(input.result.thenApplyAsync({ function(it) }, executor))

    /** Cancelling the returned future leaves [input] running. */
    @JvmStatic
    fun nonCancellationPropagating(input: ObservableFuture) = ObservableFuture(input.result.thenApply { it })
}

/** The results of [futures] in order; unless [allMustSucceed], a failed or cancelled one gives null. */
class ListFuture(futures: List<ObservableFuture>, allMustSucceed: Boolean, executor: Executor) : ObservableFuture(
    futures.map { if (allMustSucceed) it.result else it.result.exceptionally { null } }.let { parts ->
        CompletableFuture.allOf(*parts.toTypedArray()).thenApplyAsync({ parts.map { it.join() } as Any? }, executor)
    }
)
