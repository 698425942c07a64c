/*
 * Runs SuspendTask with several kinds directly through runLambda and checks what each kind does.
 * The tests cover sampling a stored value, editing and reading a data store, forwarding page
 * events, and cleaning up a recomposer and a constraint tracker. The Android-dependent cases run
 * under Robolectric in the second class.
 */
package app.background

import android.view.View
import app.ixravia.service.runLambda
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

class SuspendTaskTest {
    @Test
    fun sampleEmitsTheStoredValueOnceAndNullForTheMarker() = runBlocking {
        val got = ArrayList<Any?>()
        val out = object : nb.i_2 {
            override suspend fun emit(value: Any?) {
                got.add(value)
            }
        }
        // Kind 9 emits last.element. Once it is set to ob.c_2.b, one run emits null and the next
        // run emits nothing, so only "v" and null arrive.
        val last = Ref.ObjectRef<Any?>().apply { element = "v" }
        runLambda(SuspendTask(last, out, null, 9), null)
        last.element = ob.c_2.b
        runLambda(SuspendTask(last, out, null, 9), null)
        runLambda(SuspendTask(last, out, null, 9), null)
        assertEquals(listOf("v", null), got)
    }

    @Test
    fun javaDataStorageEditsOnceAtATimeAndReadsTheLong() = runBlocking {
        val key = V2.d_2("sessions")
        val storage = g9.a_2(g9.PreferencesStore(V2.a_2(LinkedHashMap(), true)))
        // Kind 6 reads the Long under the key, and an absent key gives -1.
        assertEquals(-1L, runLambda(SuspendTask(storage, key, null, 6), null))
        var nested: Throwable? = null
        // The edit writes 42 and then, from inside itself, starts a second kind-5 edit. That
        // nested edit must fail with IllegalStateException while the first is still running.
        val edit = { prefs: Any? ->
            (prefs as V2.a_2).a[key] = 42L
            nested = runCatching { SuspendTask(storage, { _: Any? -> }, null, 5).invoke(null, Continuation<Any?>(EmptyCoroutineContext) {}) }.exceptionOrNull()
        }
        runLambda(SuspendTask(storage, edit, null, 5), null)
        assertTrue(nested is IllegalStateException)
        // The outer edit still commits, so reading the key afterwards gives 42.
        assertEquals(42L, runLambda(SuspendTask(storage, key, null, 6), null))
        assertFalse(storage.b.get())
    }

    @Test
    fun pageEventsReachTheProducer() = runBlocking {
        val events = Channel<Any?>(2).apply { trySend("p1"); trySend("p2"); close() }
        val out = Channel<Any?>(2)
        // Kind 26 sends each event from the closed two-item channel to the producer's channel, in
        // order.
        runLambda(SuspendTask(z4.Y(events, emptyFlow(), emptyMap()), z4.A0_2(this, out), null, 26), this)
        assertEquals(listOf("p1", "p2"), listOf(out.receive(), out.receive()))
    }
}

@RunWith(RobolectricTestRunner::class)
class SuspendTaskAndroidTest {
    @Test
    fun recomposerCleanupWaitsForShutDownAndDropsOnlyItsOwnTag() = runBlocking {
        // Both views use the same tag key. Only its equality matters here.
        val tag = 2131361880
        val recomposer = K0.F0_2()
        val own = View(RuntimeEnvironment.getApplication()).apply { setTag(tag, recomposer) }
        val other = View(RuntimeEnvironment.getApplication()).apply { setTag(tag, "other") }
        // Kind 20 suspends until the recomposer reports ShutDown. The yield lets it start, and the
        // tag is still present until then.
        val job = launch { runLambda(SuspendTask(recomposer, own, null, 20), null) }
        yield()
        assertSame(recomposer, own.getTag(tag))
        recomposer.t.k(K0.D0_2.ShutDown)
        job.join()
        // The cleanup clears the tag only on a view whose tag holds this recomposer, so the view
        // holding "other" keeps its tag.
        runLambda(SuspendTask(recomposer, other, null, 20), null)
        assertNull(own.getTag(tag))
        assertEquals("other", other.getTag(tag))
    }

    @Test
    fun constraintTrackerFlowSendsTheStateAndStopsWhenClosed() = runBlocking {
        val tracker = v5.ConstraintTracker("charging")
        // Kind 18 sends the tracker's state into the callbackFlow. first() takes "charging" and
        // cancels the flow, which leaves tracker.d empty and tracking set to false.
        val state = callbackFlow<Any?> { runLambda(SuspendTask(u5.c_2(tracker), null, 18), this) }.first()
        assertEquals("charging", state)
        assertTrue(tracker.d.isEmpty())
        assertFalse(tracker.tracking)
    }
}
