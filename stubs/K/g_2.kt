// Stand-in for androidx.lifecycle's MediatorLiveData: it hands each value its sources deliver to its owner, the observer it was made for.
package K

class g_2(@JvmField val owner: (Any?) -> Any?) {
    /** Its sources, each with the Source that observes it. */
    @JvmField val l_2 = q.SafeIterableMap()

    /** How many observers are active. */
    @JvmField var c = 0

    fun deliver(value: Any?) {
        owner(value)
    }
}
