// Stand-ins for kotlin's AbstractCollection and AbstractMap under the readable names the code uses.
package collections

typealias BaseCollection<E> = kotlin.collections.AbstractCollection<E>

typealias BaseMap<K, V> = kotlin.collections.AbstractMap<K, V>
