// Stand-in for an owner of a callback registry whose register keeps each callback.
package callbacks

class CallbackRegistryOwner {
    val registry = Registry()

    class Registry {
        val callbacks = ArrayList<(Any?) -> Any?>()

        fun register(callback: (Any?) -> Any?) {
            callbacks.add(callback)
        }
    }
}
