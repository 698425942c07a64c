// Stand-ins for Compose runtime's change list, its writer (b the list, e the pending flag) and the composition's source-info tracker.
package L0

class a_2

class b_2 {
    @JvmField var b: a_2? = null
    @JvmField var e = false
}

/** Keeps frames by group key. */
class K_2 {
    @JvmField val frames = HashMap<Int?, List<Any?>>()

    fun d(key: Int?): List<Any?> = frames[key] ?: emptyList()
}
