// Stand-in for androidx.core's ActivityRecreator runnable (kind 19) that hands the relaunched activity's token to its lifecycle check.
package runners

class CallbackRunnable(private val callbacks: recreate.RecreationCallbacks, private val token: Any?, kind: Int) : Runnable {
    override fun run() {
        callbacks.currentlyRecreatingToken = token
    }
}
