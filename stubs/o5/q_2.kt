// Stand-in for WorkManager's Logger: the shared instance d() and its minimum log level a.
package o5

class q_2(@JvmField val a: Int) {
    companion object {
        private val instance = q_2(android.util.Log.DEBUG)

        @JvmStatic fun d(): q_2 = instance
    }
}
