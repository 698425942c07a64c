// Stand-in for Coil's DiskLruCache: its directory, file system and entries, and the removal of one entry.
package app.disklru

import kotlinx.coroutines.CoroutineDispatcher
import app.files.FileSystem
import okio.Path

class DiskLruCache(
    @JvmField val maxSize: Long,
    @JvmField val fileSystem: FileSystem,
    @JvmField val directory: Path,
    @JvmField val cleanupDispatcher: CoroutineDispatcher,
) {
    @JvmField val entries = LinkedHashMap<String, DiskLruEntry>()

    /** Deletes the entry's files; an entry still read or edited is only marked a zombie. */
    fun removeEntry(entry: DiskLruEntry): Boolean {
        if (entry.lockCount > 0 || entry.currentEditor != null) {
            entry.zombie = true
            return true
        }
        // Unlike Coil's, no REMOVE journal record is written and no cache size is reduced.
        for (i in 0 until 2) {
            fileSystem.delete(entry.cleanFiles[i] as Path)
            entry.lengths[i] = 0
        }
        entry.readable = false
        entries.remove(entry.key)
        return true
    }
}
