// Stand-in for androidx.credentials' cancellation check: true when the signal exists and is cancelled.
package F2

import android.os.CancellationSignal

object d_2 {
    @JvmStatic fun a(signal: CancellationSignal?): Boolean = signal != null && signal.isCanceled

    fun isCancelled(signal: CancellationSignal?) = a(signal)
}
