// Stand-in for a merged runnable: kinds 13 and 14 hand a response or a failure to a Retrofit callback for the executor call that the holder's secondary is.
package A

class h_2(private val holder: app.core.MultiTypeHolder, private val callback: mc.h_2, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        val call = holder.secondary as mc.e_2
        if (kind == 13) callback.onResponse(call, value as mc.L_2) else callback.onFailure(call, value as Throwable)
    }
}
