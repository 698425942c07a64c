// Stand-in for Compose's merged dispose-handle class; kind 22 (j) unregisters the snapshot apply observer a.
package A

class i_2(@JvmField val a: Any?, @JvmField val kind: Int) {
    fun j() {
        synchronized(U0.n_2.c) {
            U0.n_2.h = U0.n_2.h - a
        }
    }
}
