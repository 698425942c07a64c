// Stand-ins for DataStore's MutablePreferences (e sets a value) and Preferences.Key.
package V2

data class d_2(@JvmField val a: String)

class a_2(@JvmField val a: MutableMap<d_2, Any?>, private val frozen: Boolean) {
    fun a(): Map<d_2, Any?> = a

    /** The value under [key], or null. */
    fun c(key: d_2): Any? = a[key]

    fun b() = check(!frozen) { "Do mutate preferences once returned to DataStore." }

    fun e(key: d_2, value: Any?) {
        b()
        a[key] = value
    }

    fun d(key: d_2) {
        b()
        a.remove(key)
    }
}
