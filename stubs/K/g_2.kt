// Stand-in for androidx.lifecycle's MediatorLiveData: it hands each value its sources deliver to its owner, the observer it was made for.
package K

class g_2(@JvmField val owner: (Any?) -> Any?) {
    fun deliver(value: Any?) {
        owner(value)
    }
}
