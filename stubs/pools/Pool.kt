// Stand-in for androidx.core's Pools.SimplePool: keeps up to maxPoolSize released instances.
package pools

/**
 * Accepts any size and keeps no instances; SimplePool throws IllegalArgumentException when
 * maxPoolSize is not positive.
 */
class Pool(@JvmField val maxPoolSize: Int)
