package app.paging

class PagingHandle {
    val parent: PagingContext
    val handler: app.coroutines2.ScopedHandler

    /**
     * The handler is bound to the parent's coroutine scope when it is built, and callback may be
     * null.
     */
    constructor(callback: app.callback.Callback?, parent: PagingContext) : super() {
        this.parent = parent
        val coroutineScope = parent.coroutineScope
        handler =
            app.coroutines2.ScopedHandler(coroutineScope, callback)
    }
}
