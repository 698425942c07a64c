// Stand-in for Compose's snapshot globals: the apply observers (h) under their lock (c), and advanceGlobalSnapshot (f) with its empty action (a).
package U0

object n_2 {
    @JvmField val a: (Any?) -> Unit = {}

    @JvmField val c = Any()

    @JvmField var h: List<Any?> = emptyList()

    /** No changes are pending here, so the global snapshot advances straight to the action. */
    @JvmStatic
    fun f(action: (Any?) -> Any?): Any? = action(null)
}
