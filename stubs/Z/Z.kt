// Stand-ins for androidx.collection's MutableScatterSet (Z.I_2: metadata a, elements b, laid out as ScatterSet's groups of eight), MutableIntSet (Z.m_2), SparseArrayCompat (Z.T_2) with its DELETED marker (Z.s_2.c), and an iterable over a parsed dex file's class defs (Z.a_2).
package Z

open class I_2 {
    /** One control byte per slot, below 0x80 when occupied; the last word is a sentinel. */
    @JvmField var a = LongArray(2) { EMPTY }
    @JvmField var b = arrayOfNulls<Any?>(8)

    private fun slotOf(value: Any?): Int = b.indices.firstOrNull { occupied(it) && b[it] == value } ?: -1

    private fun occupied(slot: Int): Boolean = (a[slot shr 3] ushr ((slot and 7) * 8)) and 0xff < 0x80

    private fun mark(slot: Int, byte: Long) {
        val shift = (slot and 7) * 8
        a[slot shr 3] = (a[slot shr 3] and (0xffL shl shift).inv()) or (byte shl shift)
    }

    /** add. */
    fun a(value: Any?): Boolean {
        if (slotOf(value) >= 0) return false
        var slot = b.indices.firstOrNull { !occupied(it) && it != b.size - 1 }
        if (slot == null) {
            val old = b.copyOf()
            b()
            a = LongArray(old.size * 2 / 8 + 1) { EMPTY }
            b = arrayOfNulls(old.size * 2)
            old.filterNotNull().forEach { a(it) }
            return a(value)
        }
        b[slot] = value
        // A full slot gets control byte 0 here, and lookups scan every slot. MutableScatterSet
        // stores seven hash bits in that byte and probes by hash.
        mark(slot, 0)
        return true
    }

    /** clear. */
    fun b() {
        a.fill(EMPTY)
        b.fill(null)
    }

    fun c(value: Any?): Boolean = slotOf(value) >= 0

    fun h(): Boolean = b.indices.any { occupied(it) }

    /** remove. */
    fun i(value: Any?): Boolean {
        val slot = slotOf(value)
        if (slot < 0) return false
        b[slot] = null
        // Writes the empty byte here, while MutableScatterSet writes its deleted marker, so that
        // later probes go past the slot.
        mark(slot, 0x80)
        return true
    }

    /** addAll. */
    fun j(other: I_2) {
        other.b.indices.filter { other.occupied(it) }.forEach { a(other.b[it]) }
    }

    /** plusAssign. */
    fun k(value: Any?) {
        a(value)
    }

    private companion object {
        const val EMPTY = -0x7f7f7f7f7f7f7f80L
    }
}

class m_2 {
    private val values = HashSet<Int>()

    /** add. */
    fun a(value: Int): Boolean = values.add(value)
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
