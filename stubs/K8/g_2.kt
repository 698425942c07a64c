// Stand-in for FirebaseApp: its context (a), the live check (a()) and its persistence key (d).
package K8

class g_2(@JvmField val a: android.content.Context, private val persistenceKey: String) {
    /** Checks the app is not deleted; the stand-in has no delete. */
    fun a() {}

    fun d() = persistenceKey
}
