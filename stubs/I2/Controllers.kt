// Stand-ins for androidx.credentials' CreatePublicKeyCredential controller and its launch-failure runnable.
package I2

import android.content.Context
import android.os.ResultReceiver
import java.util.concurrent.Executor

class e_2(@JvmField val e: Context, @JvmField val i: ResultReceiver, @JvmField val g: Executor, @JvmField val f: A2.k_2)

class d_2(private val controller: e_2, private val kind: Int) : Runnable {
    override fun run() {
        controller.f.a(B2.i_2("Failed to launch the selector UI."))
    }
}
