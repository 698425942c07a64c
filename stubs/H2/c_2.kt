// Stand-in for androidx.credentials' BeginSignIn controller: context e, result receiver i, executor f() and callback e().
package H2

import android.content.Context
import android.os.ResultReceiver
import java.util.concurrent.Executor

class c_2(@JvmField val e: Context, @JvmField val i: ResultReceiver, private val executor: Executor, private val callback: A2.k_2) {
    fun f(): Executor = executor

    fun e(): A2.k_2 = callback

    val context get() = e
    val resultReceiver get() = i
}
