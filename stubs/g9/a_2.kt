// Stand-ins for Firebase's JavaDataStorage (a_2: a per-thread edit-in-progress flag b over the DataStore c) and a preferences DataStore (getData, updateData).
package g9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class a_2(@JvmField val c: PreferencesStore) {
    @JvmField val b = ThreadLocal<Boolean>()
}

class PreferencesStore(initial: V2.a_2) {
    /**
     * Keeps the preferences only in memory, where DataStore also writes them to disk.
     */
    private val data = MutableStateFlow(initial)
    private val lock = Mutex()

    fun getData(): Flow<V2.a_2> = data

    /** Replaces the stored preferences with what [transform] makes of them, one update at a time. */
    suspend fun updateData(transform: suspend (V2.a_2) -> V2.a_2): V2.a_2 = lock.withLock {
        transform(data.value).also { data.value = it }
    }
}
