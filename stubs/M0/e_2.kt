// Stand-in for Compose runtime's MutableVector: content X, size Z, l removes at an index.
package M0

class e_2 {
    @JvmField var X = arrayOfNulls<Any?>(16)
    @JvmField var Z = 0

    fun l(index: Int): Any? {
        val removed = X[index]
        System.arraycopy(X, index + 1, X, index, Z - index - 1)
        X[--Z] = null
        return removed
    }
}
