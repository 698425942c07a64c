// Stand-in for androidx.credentials' merged callback runnable (the left-out app.tasks.DispatchRunnable), its kinds 10 and 24 (onError) and 11 (onResult).
package B3

class J_2(private val callback: A2.k_2, private val argument: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            10 -> callback.a(argument)
            11 -> callback.onResult(argument as A2.u_2)
            24 -> callback.a(argument as app.errors.TypedException)
        }
    }
}
