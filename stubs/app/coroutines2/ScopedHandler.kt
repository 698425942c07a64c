// Stand-in for androidx.paging's handler bound to a coroutine scope, with an optional callback.
package app.coroutines2

import kotlinx.coroutines.CoroutineScope

class ScopedHandler(val scope: CoroutineScope, val callback: app.callback.Callback?)
