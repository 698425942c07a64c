// Stand-ins for androidx.credentials' CreatePublicKeyCredential controller and its launch-failure runnable.
package I2

import android.content.Context
import android.os.ResultReceiver
import java.util.concurrent.Executor

class e_2(@JvmField val e: Context, @JvmField val i: ResultReceiver, @JvmField val g: Executor, @JvmField val f: A2.k_2) {
    val context get() = e
    val resultReceiver get() = i
    val executor get() = g
    val callback get() = f
}

/** The launch-failure runnable is the first commit's credentials.ErrorCallbackTask. */
typealias d_2 = credentials.ErrorCallbackTask
