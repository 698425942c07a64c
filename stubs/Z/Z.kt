// Stand-ins for a value listener (Z.I_2), an iterable over a parsed dex file's class defs (Z.a_2), and androidx.collection's SparseArrayCompat (Z.T_2) with its DELETED marker (Z.s_2.c).
package Z

interface I_2 {
    fun a(value: Any?)
}

class a_2(private val dexFile: Z5.g_2, private val kind: Int) : Iterable<Z5.b_2> {
    override fun iterator(): Iterator<Z5.b_2> = dexFile.classes.iterator()
}

object s_2 {
    @JvmField val c = Any()
}

/** Values Z_3 sorted by int key; a removed slot holds s_2.c and X (garbage) asks for compaction before the next read. */
class T_2 {
    private var keys = IntArray(4)
    @JvmField var Z_3 = arrayOfNulls<Any?>(4)
    @JvmField var X = false
    private var size = 0

    fun put(key: Int, value: Any?) {
        gc()
        var i = java.util.Arrays.binarySearch(keys, 0, size, key)
        if (i >= 0) {
            Z_3[i] = value
            return
        }
        i = i.inv()
        if (size == keys.size) {
            keys = keys.copyOf(size * 2)
            Z_3 = Z_3.copyOf(size * 2)
        }
        System.arraycopy(keys, i, keys, i + 1, size - i)
        System.arraycopy(Z_3, i, Z_3, i + 1, size - i)
        keys[i] = key
        Z_3[i] = value
        size++
    }

    fun g(): Int {
        gc()
        return size
    }

    fun h(index: Int): Any? {
        gc()
        return Z_3[index]
    }

    private fun gc() {
        if (!X) return
        var kept = 0
        for (i in 0 until size) {
            if (Z_3[i] !== s_2.c) {
                keys[kept] = keys[i]
                Z_3[kept++] = Z_3[i]
            }
        }
        for (i in kept until size) Z_3[i] = null
        size = kept
        X = false
    }
}
