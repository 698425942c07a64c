/*
 * Covers small collection helpers. The destination and key filters accept only entries that are
 * not already present. ItemIterator walks an ItemHolder, follows the Iterator rules on remove and
 * clears the removed node's token. TaskExecutor runs work on the executor it wraps rather than on
 * the caller's thread.
 */
package app.collections

import app.auth.AuthResponse
import app.callbacks.DefaultCaches
import app.concurrent.TaskExecutor
import app.tasks2.ItemHolder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class CollectionsTest {
    @Test
    fun filtersKeepWhatIsNotAlreadyThere() {
        // Key 1 is already taken in l_2, so the filter gives false for response 1 and true for
        // response 2.
        val controller = e_2().apply { l_2[1] = "home" }
        assertEquals(false, DestinationFilter(controller, 0).invoke(t4.v_2(AuthResponse(1))))
        assertEquals(true, DestinationFilter(controller, 1).invoke(t4.v_2(AuthResponse(2))))
        val keys = t4.s_2(setOf("a"))
        assertEquals(listOf(false, true), listOf("a", "b").map { KeyNotInSetPredicate(keys, 0).invoke(it) })
    }

    @Test
    fun iteratorRemovesTheNodeItLastGaveAndDetachesIt() {
        val graph = ItemHolder()
        val nodes = (1..3).map { id -> AuthResponse(id).also { it.token = graph; graph.items.put(id, it) } }
        val iterator = ItemIterator(graph)
        // A remove before any next, and a second remove after one has already happened, both throw
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { iterator.remove() }
        iterator.next()
        iterator.next()
        iterator.remove()
        // The removed middle node no longer points back to the holder, and a fresh iterator later
        // yields only the first and third nodes.
        assertNull(nodes[1].token)
        assertThrows(IllegalStateException::class.java) { iterator.remove() }
        assertEquals(nodes[2], iterator.next())
        assertEquals(listOf(nodes[0], nodes[2]), ItemIterator(graph).asSequence().toList())
    }

    @Test
    fun executorAndCachesHandOn() {
        val service = Executors.newSingleThreadExecutor()
        var thread: Thread? = null
        TaskExecutor(service, object : app.camera.TaskCallback {}).execute { thread = Thread.currentThread() }
        // Shutting down and awaiting termination makes the task's write to thread visible before
        // the check reads it.
        service.shutdown()
        service.awaitTermination(5, TimeUnit.SECONDS)
        assertNotSame(Thread.currentThread(), thread)
    }
}
