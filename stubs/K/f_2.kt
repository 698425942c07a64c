// Stand-in for androidx.lifecycle's Observer over a function (block), the one a MediatorLiveData source feeds.
package K

class f_2(@JvmField val block: (Any?) -> Any?)
