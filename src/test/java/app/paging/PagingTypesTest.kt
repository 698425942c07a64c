/*
 * Checks the value semantics of the paging result, load-state and paging-state types, including
 * their fixed printed forms.
 */
package app.paging

import app.ui.host.PagingConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PagingTypesTest {
    @Test
    fun errorsCompareByThrowable() {
        val boom = IllegalStateException("boom")
        assertEquals(LoadResultError<Int, String>(boom), LoadResultError<Int, String>(boom))
        // Throwable does not override equals, so two exceptions with the same message are still
        // different, and so are the errors that hold them.
        assertNotEquals(LoadResultError<Int, String>(boom), LoadResultError<Int, String>(IllegalStateException("boom")))
        assertEquals(LoadStateError(boom), LoadStateError(boom))
        assertEquals("Error(endOfPaginationReached=false, error=$boom)", LoadStateError(boom).toString())
        assertEquals("LoadResult.Error(\n   throwable: $boom\n) ", LoadResultError<Int, String>(boom).toString())
    }

    @Test
    fun pagingStateEquality() {
        val config = PagingConfig(20)
        val state = PagingState<Int, String>(listOf("a"), null, config, 0)
        assertEquals(PagingState<Int, String>(listOf("a"), null, config, 0), state)
        assertNotEquals(PagingState<Int, String>(listOf("a"), 1, config, 0), state)
        // The hash adds only the hashes of the pages and the config, so the second argument, which
        // does affect equality as shown above, leaves it unchanged.
        assertEquals(listOf("a").hashCode() + config.hashCode(), state.hashCode())
    }
}
