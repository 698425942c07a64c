// Stand-ins for Compose's snapshot system: its globals (n_2: the apply observers h under their lock c, the global snapshot j with its modified set h, the current snapshot k, advanceGlobalSnapshot f / a with its empty action) and snapshots (f_2: entered with j, left with q, disposed with c; b_2 mutable, A_2 nested, B_2 transparent) and SnapshotStateList (r_2).
package U0

object n_2 {
    @JvmField val a: (Any?) -> Unit = {}

    @JvmField val c = Any()

    @JvmField var h: List<Any?> = emptyList()

    @JvmField val j = GlobalSnapshot()

    @JvmField val current = ThreadLocal<f_2?>()

    /** No changes are pending here, so the global snapshot advances straight to the action. */
    @JvmStatic
    fun f(action: (Any?) -> Any?): Any? = action(null)

    /** advanceGlobalSnapshot: the modified set goes to each apply observer. */
    @JvmStatic
    fun a() {
        val modified = synchronized(c) { j.h.also { j.h = null } } ?: return
        @Suppress("UNCHECKED_CAST")
        h.forEach { (it as (Any?, Any?) -> Any?)(modified, j) }
    }

    @JvmStatic
    fun k(): f_2 = current.get() ?: j
}

open class f_2 {
    @JvmField var disposed = false

    /** enter: this becomes the current snapshot; gives the one before. */
    fun j(): f_2? = n_2.current.get().also { n_2.current.set(this) }

    fun c() {
        disposed = true
    }

    /** notifyObjectsInitialized: no state object is created under a stand-in snapshot. */
    fun m() {}

    companion object {
        @JvmStatic fun q(previous: f_2?) = n_2.current.set(previous)
    }
}

open class b_2 : f_2()

class GlobalSnapshot : b_2() {
    @JvmField var h: Z.I_2? = null
}

class A_2(@JvmField val parent: b_2, readObserver: Any?, writeObserver: Any?, mergeParentObservers: Boolean, ownsParent: Boolean) : b_2()

class B_2(@JvmField val parent: f_2, readObserver: Any?, mergeParentObservers: Boolean, ownsParent: Boolean) : f_2()

class r_2 : java.util.ArrayList<Any?>()
