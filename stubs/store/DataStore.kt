// Stand-ins for DataStore's internals: the store with its lazily made storage connection and in-memory state cache, and the final-failure state.
package store

fun interface StoreConnection {
    fun close()
}

class FinalFailure(@JvmField val finalException: Throwable)

class DataStoreHolder(@JvmField val connection: Lazy<StoreConnection>) {
    @JvmField val events = StateCache()

    class StateCache {
        @JvmField var current: Any? = null

        fun post(state: Any?) {
            current = state
        }
    }
}
