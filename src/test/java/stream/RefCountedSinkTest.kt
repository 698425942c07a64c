/*
 * Checks that a RefCountedSink decrements its entry's count h only on its first close. When h
 * reaches zero on an entry with f set, the entry goes to the pool's released list.
 */
package stream

import okio.Buffer
import okio.blackholeSink
import org.junit.Assert.assertEquals
import org.junit.Test

class RefCountedSinkTest {
    @Test
    fun closeReleasesOnceAndFreesClosedEntryAtZero() {
        val pool = g_2()
        val entry = d_2()
        entry.h = 2
        entry.f = true
        val first = RefCountedSink(blackholeSink(), pool, entry)
        first.write(Buffer().writeUtf8("abc"), 3)
        first.close()
        first.close()
        assertEquals(1, entry.h)
        assertEquals(emptyList<d_2>(), pool.released)
        RefCountedSink(blackholeSink(), pool, entry).close()
        assertEquals(0, entry.h)
        assertEquals(listOf(entry), pool.released)
    }
}
