// Stand-ins for Navigation's back stack entry (t4.v_2: its destination Y) and a key source (t4.s_2: the keys c() it was given).
package t4

class v_2(@JvmField val Y: app.auth.AuthResponse)

class s_2(private val keys: Set<String>) {
    fun c(): Set<String> = keys
}
