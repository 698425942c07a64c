// Stand-ins for androidx.credentials' hidden-activity intent helper and its callback runnable.
package G2

import android.content.Intent
import android.os.ResultReceiver

object d_2 {
    @JvmStatic fun a(receiver: ResultReceiver, intent: Intent, type: String) {
        intent.putExtra("TYPE", type)
        intent.putExtra("ACTIVITY_REQUEST_CODE", 1)
        // androidx.credentials first makes the receiver IPC-friendly; this stub stores it as
        // given.
        intent.putExtra("RESULT_RECEIVER", receiver)
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
    }

    fun prepare(receiver: ResultReceiver, intent: Intent, type: String) = a(receiver, intent, type)
}

class e_2(private val callback: A2.k_2, private val error: B2.i_2, private val kind: Int) : Runnable {
    override fun run() {
        callback.a(error)
    }
}
