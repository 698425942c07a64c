// Stand-ins for Compose runtime's PersistentOrderedSet (b_2: first X, last Y, entries Z linking each element to its neighbours) and its Links (a_2).
package Q0

class a_2(@JvmField val a: Any?, @JvmField val b: Any?)

/** An immutable map; a puts one entry into a copy. */
class Entries(private val map: Map<Any?, Any?>) : Map<Any?, Any?> by map {
    fun a(key: Any?, value: Any?) = Entries(map + (key to value))
}

class b_2(@JvmField val X: Any?, @JvmField val Y: Any?, @JvmField val Z: Entries) : AbstractSet<Any?>(), N0.b_2 {
    override val size: Int
        get() = Z.size

    override fun iterator(): Iterator<Any?> =
        generateSequence(X.takeIf { X !== R0.b_2.a }) { (Z[it] as a_2).b.takeIf { next -> next !== R0.b_2.a } }.iterator()

    /** The set without element, its neighbours linked to each other. */
    fun remove(element: Any?): b_2 {
        val links = Z[element] as a_2? ?: return this
        val end = R0.b_2.a
        var entries = Entries(Z - element)
        if (links.a !== end) entries = entries.a(links.a, a_2((entries[links.a] as a_2).a, links.b))
        if (links.b !== end) entries = entries.a(links.b, a_2(links.a, (entries[links.b] as a_2).b))
        return b_2(if (links.a === end) links.b else X, if (links.b === end) links.a else Y, entries)
    }

    companion object {
        @JvmField val EMPTY = b_2(R0.b_2.a, R0.b_2.a, Entries(emptyMap()))
    }
}
