// Stand-in for kotlin's KMutableIterator marker under its shrunk name.
package ab

interface a_2 : kotlin.jvm.internal.markers.KMutableIterator
