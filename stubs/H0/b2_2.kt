// Stand-ins for a Material3 value (f4_2) and the holder of its current value (b2_2: value a, entries b, pending item c whose owner a cancels it with r).
package H0

class f4_2

class b2_2(@JvmField val a: f4_2?, @JvmField val b: MutableList<Any?>, @JvmField val c: Pending?)

class Pending(@JvmField val a: PendingOwner?)

fun interface PendingOwner {
    fun r(item: Pending, cause: Throwable?)
}
