// Stand-ins for androidx.credentials' cancellation check (the shrunk F2.d_2) and its error runnable: kind 8 an unrecognised provider error, 9 no provider data, 10 a failed sign-in launch.
package controllers

typealias CancellationCheck = F2.d_2

class ErrorTask(private val callback: A2.k_2, private val kind: Int) : Runnable {
    override fun run() {
        callback.a(
            when (kind) {
                8 -> errors.ProviderException("The provider returned an unrecognised error.")
                9 -> errors.ProviderException("No provider data returned.")
                else -> B2.h_2("Failed to launch the selector UI.", 0)
            },
        )
    }
}
