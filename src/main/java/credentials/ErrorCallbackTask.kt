/*
 * Reports a provider failure to the owner's callback when run: kind 0 gives the selector-launch
 * message, and any other kind gives the no-data message.
 */
package credentials

import errors.ProviderException

 class ErrorCallbackTask(val owner: ProviderOwner, val kind: Int) : Runnable {
     override fun run() {
        val callback = owner.callback
        if (kind != 0) {
            callback.onError(ProviderException("No provider data returned."))
        } else {
            callback.onError(
                ProviderException(
                    "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.",
                ),
            )
        }
    }
}
