// Stand-in for androidx.credentials' merged runnable; kind 9 reports a failed selector launch to the controller's callback.
package B5

class a_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        (target as H2.c_2).e().a(B2.i_2("Failed to launch the selector UI."))
    }
}
