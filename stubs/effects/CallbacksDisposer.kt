// Stand-in for the disposable Compose returns for registered component callbacks: dispose unregisters them from the application context.
package effects

import android.content.ComponentCallbacks
import android.content.Context

class CallbacksDisposer(private val context: Context, private val callbacks: ComponentCallbacks, kind: Int) : runtime.Disposable {
    override fun dispose() = context.applicationContext.unregisterComponentCallbacks(callbacks)
}
