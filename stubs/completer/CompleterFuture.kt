// Stand-in for androidx.concurrent's SafeFuture: a future over its delegate, sharing the delegate's result.
package completer

import listenable.ObservableFuture

class CompleterFuture(@JvmField val delegate: ObservableFuture = ObservableFuture()) : ObservableFuture(delegate.result)
