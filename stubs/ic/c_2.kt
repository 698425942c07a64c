// Stand-in for a merged iterable wrapper; kind 2 iterates its source unchanged.
package ic

class c_2(private val source: Iterable<*>, private val kind: Int) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = source.iterator()
}
