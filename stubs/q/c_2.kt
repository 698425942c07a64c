// Stand-ins for androidx.arch.core's SafeIterableMap: an entry (c_2: key X, value Y, next Z, previous o0) and the map (start X, end Y, size o0; d finds a key's entry).
package q

class c_2(@JvmField val X: Any?, @JvmField val Y: Any?) {
    @JvmField var Z: c_2? = null
    @JvmField var o0: c_2? = null
}

class SafeIterableMap {
    @JvmField var X: c_2? = null
    @JvmField var Y: c_2? = null
    @JvmField var o0 = 0

    fun d(key: Any?): c_2? {
        var entry = X
        while (entry != null && entry.X != key) entry = entry.Z
        return entry
    }
}
