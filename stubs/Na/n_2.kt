// Stand-in for kotlin's collectionSizeOrDefault under its shrunk facade name.
package Na

object n_2 {
    @JvmStatic
    fun m(iterable: Iterable<*>, default: Int) = if (iterable is Collection<*>) iterable.size else default
}
