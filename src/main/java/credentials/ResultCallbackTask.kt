/*
 * Passes an error to the owner's callback when run: a nonzero kind replaces a null result with a
 * no-data ProviderException, while kind 0 passes the result unchanged, even when it is null.
 */
package credentials

import errors.ProviderException
import app.errors.TypedException

 class ResultCallbackTask(
 val owner: ProviderOwner,
 val result: TypedException?,
 val kind: Int,
) : Runnable {
     override fun run() {
        val callback = owner.callback
        if (kind != 0) {
            callback.onError(
                result ?: ProviderException("No provider data returned"),
            )
        } else {
            callback.onError(result)
        }
    }
}
