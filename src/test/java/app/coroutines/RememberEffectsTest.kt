/*
 * Checks that rememberEffect on a flow keeps one paging items object per flow within a composer
 * root, and that coroutines in the composer's scope fill it from the flow. ReducerSupplier
 * variants read the items' state: Loading before the first collection, Empty for an empty list,
 * then the list itself and an append state that has not reached the end. The scope's own job is
 * cancelled at the end so runBlocking can return.
 */
package app.coroutines

import app.coroutines.RememberEffects.rememberEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reducer.ReducerSupplier

/** Under Robolectric: cancelling loads kotlinx's service loader, which must find the sandbox's android.os.Build. */
@RunWith(RobolectricTestRunner::class)
class RememberEffectsTest {
    @Test
    fun pagingItemsAreRememberedPerFlowAndFilledByTheirEffects() = runBlocking {
        val job = Job()
        // The scope shares runBlocking's context plus its own job, so yields let the effects make
        // progress and job.cancel stops them.
        val composer = K0.t_2(emptyMap(), CoroutineScope(coroutineContext + job))
        val flow = MutableStateFlow<Any?>(emptyList<Any?>())
        val items = flow.rememberEffect(composer)
        assertEquals(0, composer.depth)
        assertSame(RememberEffects.defaultConfig.prepend, RememberEffects.defaultConfig.append)
        assertEquals("Loading", ReducerSupplier(items, 0).invoke())
        // Three yields give the launched collection enough turns to move from Loading to Empty.
        repeat(3) { yield() }
        assertEquals("Empty", ReducerSupplier(items, 2).invoke())
        flow.value = listOf("a")
        repeat(3) { yield() }
        assertEquals(listOf("a"), ReducerSupplier(items, 0).invoke())
        assertEquals(false, (ReducerSupplier(items, 3).invoke() as app.paging.LoadState).endOfPaginationReached)

        composer.startRoot()
        // In a new root the same flow gets back the same items object, while a different flow gets
        // a new one.
        assertSame(items, flow.rememberEffect(composer))
        composer.startRoot()
        assertNotSame(items, MutableStateFlow<Any?>(null).rememberEffect(composer))
        job.cancel()
    }
}
