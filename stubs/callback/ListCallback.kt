// Stand-in for a request callback that collects the items of a reply into a list and hands the list on.
package callback

class ListCallback(private val items: ArrayList<*>, private val onResult: (Any?) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    fun accept(item: Any?) {
        (items as ArrayList<Any?>).add(item)
        onResult(items)
    }
}
