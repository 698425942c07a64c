/*
 * Exercises DiskLruEntry directly against a temporary folder. It checks how the entry derives
 * clean and dirty file names from its key and how newSnapshot counts locks. It also checks that an
 * entry removed while a snapshot is open lingers as a zombie until that snapshot closes. Each test
 * writes the key.0 and key.1 files by hand, so no editor is involved in producing the values.
 */
package app.disklru

import app.files.FileSystem
import kotlinx.coroutines.Dispatchers
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class DiskLruTest {
    @get:Rule val folder = TemporaryFolder()

    /**
     * Each call builds a new factory and so a new 1024-byte cache over the real file system,
     * rooted at the test's temporary folder.
     */
    private fun cache() = DiskLruCacheFactory(1024, FileSystem(okio.FileSystem.SYSTEM), folder.root.toOkioPath(), Dispatchers.IO).cache

    @Test
    fun snapshotLocksOnceAndReleasesOnce() {
        File(folder.root, "a.0").writeText("x")
        File(folder.root, "a.1").writeText("y")
        val entry = DiskLruEntry(cache(), "a")
        assertEquals(listOf("a.0", "a.1"), entry.cleanFiles.map { (it as okio.Path).name })
        // Dirty files are the clean names with a .tmp suffix, one per value index.
        assertEquals(listOf("a.0.tmp", "a.1.tmp"), entry.dirtyFiles.map { (it as okio.Path).name })
        entry.readable = true
        val snapshot = entry.newSnapshot()
        assertNotNull(snapshot)
        assertEquals(1, entry.lockCount)
        val handle = SnapshotHandle(snapshot!!)
        handle.close()
        // A second close must release nothing more, so the lock count ends at 0 rather than going
        // negative.
        handle.close()
        assertEquals(0, entry.lockCount)
    }

    @Test
    fun unreadableOrMissingFilesGiveNoSnapshot() {
        val entry = DiskLruEntry(cache(), "b")
        assertNull(entry.newSnapshot())
        File(folder.root, "b.0").writeText("x")
        entry.readable = true
        // Only b.0 exists, so the missing b.1 yields no snapshot. The test then expects b.0 to be
        // deleted and no lock to be left held.
        assertNull(entry.newSnapshot())
        assertFalse(File(folder.root, "b.0").exists())
        assertEquals(0, entry.lockCount)
    }

    @Test
    fun zombieIsRemovedWhenLastSnapshotCloses() {
        File(folder.root, "c.0").writeText("x")
        File(folder.root, "c.1").writeText("y")
        val entry = DiskLruEntry(cache(), "c")
        entry.readable = true
        val snapshot = entry.newSnapshot()!!
        // Removing the entry while a snapshot holds it marks the entry zombie but leaves its files
        // in place.
        entry.cache.removeEntry(entry)
        assertEquals(true, entry.zombie)
        assertEquals(true, File(folder.root, "c.0").exists())
        // Closing the last snapshot of a zombie deletes its files, and any later snapshot request
        // returns null.
        snapshot.close()
        assertFalse(File(folder.root, "c.0").exists())
        assertNull(entry.newSnapshot())
    }
}
