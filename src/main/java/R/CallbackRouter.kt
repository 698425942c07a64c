/*
 * Routes each response passed to accept by the kind fixed at construction. Kind 0 forwards it to
 * the listener in target, and kind 1 passes it to a holder, substituting RequestResult(-3) for
 * null. Any other kind treats target as a key, takes that key's callback list out of
 * PendingRequests under its lock, and notifies each callback.
 */
package R

import app.core.MultiTypeHolder
import listener.ValueListener
import request.PendingRequests
import request.RequestResult

class CallbackRouter : ValueListener {

    // 0: forwards to a listener, 1: hands the result to a holder, otherwise: notifies the listeners pending on a key
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so accept throws until target is assigned.
     */
    constructor() {
        this.kind = 0
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun accept(response: Any?) {
        when (kind) {
            0 -> {
                if (target == null) throw NullPointerException("Listener is not set.")
                (target as ValueListener).accept(response)
            }
            1 -> {
                val result = response as RequestResult?
                val finalResponse = result ?: RequestResult(-3)
                (target as MultiTypeHolder).onFontRequestResult(finalResponse)
            }
            else -> {
                val result = response as RequestResult?
                val localCallbacks = synchronized(PendingRequests.lock) {
                    val cbs = PendingRequests.pending[target as String] as ArrayList<*>?
                    if (cbs == null) return
                    // Removing the entry makes delivery one-shot, so a later response for the same
                    // key finds nothing and returns.
                    PendingRequests.pending.remove(target as String)
                    cbs
                }

                // Callbacks run after the synchronized block, so the lock is not held while they
                // execute.
                for (callback in localCallbacks) {
                    (callback as ValueListener).accept(result)
                }
            }
        }
    }
}
