// Stand-in for Compose runtime's MutableVector: its content array (X) and size (Z); b adds (k too, for a node's events), h clears, l removes at an index.
package M0

class e_2 {
    @JvmField var X = arrayOfNulls<Any?>(16)
    @JvmField var Z = 0

    /** add. */
    fun b(element: Any?): Boolean {
        if (Z == X.size) X = X.copyOf(Z * 2)
        X[Z++] = element
        return true
    }

    /** Adds an event (as a node sends one). */
    fun k(element: Any?): Boolean = b(element)

    /** clear. */
    fun h() {
        X.fill(null, 0, Z)
        Z = 0
    }

    /** removeAt. */
    fun l(index: Int): Any? {
        val removed = X[index]
        System.arraycopy(X, index + 1, X, index, Z - index - 1)
        X[--Z] = null
        return removed
    }
}
