/*
 * Tests DispatchRunnable, a runnable whose integer kind chooses what it does with its target and
 * argument, with one test per group of kinds. Each case builds a target and an argument, runs the
 * runnable once through run and checks the effect. got is a per-test log that listener and
 * callback stubs append to.
 */
package app.tasks

import androidx.lifecycle.G_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val got = ArrayList<Any?>()

    /**
     * Builds one DispatchRunnable per call and runs it at once on the calling thread, so its
     * effects are visible on the next line.
     */
    private fun run(target: Any?, argument: Any?, kind: Int) = DispatchRunnable(target, argument, kind).run()

    @Test
    fun videoSizeReachesPlayerAndListeners() {
        val player = u3.ExoPlayerImpl()
        player.x0.listeners.add { flag, event -> got.addAll(listOf(flag, (event as u3.u_2).a)) }
        val size = n3.c0_2()
        // Kind 13 has to deliver flag 25 together with the very same size object to the player's
        // listeners.
        run(Q7.G0_2(u3.v_2(player)), size, 13)
        assertEquals(listOf(25, size, size), got + player.p1)
    }

    @Test
    fun constraintWorkerRetriesOnlyWhenUnmet() {
        val met = androidx.work.impl.workers.ConstraintTrackingWorker()
        val unmet = androidx.work.impl.workers.ConstraintTrackingWorker().apply { r0 = true }
        val inner = J8.c_2()
        // Once inner completes, the worker with r0 set ends with an o5.m_2 result and the other
        // one with inner's "done".
        run(met, inner, 2)
        run(unmet, inner, 2)
        inner.complete("done")
        assertEquals(listOf("done", true), listOf(met.future.get(), unmet.future.get() is o5.m_2))
    }

    @Test
    fun cameraObserversAndReleasedCameras() {
        val state = G_2()
        val camera = J.D_2(J.B_2(state))
        run(J.B_2(state), J.E_2(), 21)
        run(camera, state.observers[0], 20)
        val other = J.D_2(J.B_2(state))
        val repository = J.I_2().apply { c.addAll(listOf(camera, other)); e = W1.h_2() }
        val completer = repository.e
        // Releasing the first of two cameras leaves the completer pending; releasing the second
        // completes it, leaves repository.e null and removes the last observer.
        run(repository, camera, 22)
        got.add(completer.future.isDone)
        run(repository, other, 22)
        assertEquals(listOf(false, true, null), got + completer.future.isDone + repository.e)
        assertEquals(0, state.observers.size)
    }

    @Test
    fun credentialCallbacksGetResultsAndErrors() {
        val callback = object : A2.k_2 {
            override fun a(error: Any?) { got.add("error") }
            override fun onResult(result: Any?) { got.add(result) }
        }
        val created = A2.f_2()
        // Kind 24 reports its argument as an error and kind 25 reports it as a result. Kind 25
        // casts its argument, so a value of the wrong type throws ClassCastException.
        run(callback, B2.c_2("typed"), 24)
        run(callback, created, 25)
        assertEquals(listOf("error", created), got)
        assertThrows(ClassCastException::class.java) { run(callback, B2.c_2("typed"), 25) }
    }

    @Test
    fun mediatorAddsEachSourceOnce() {
        val mediator = K.g_2 { got.add(it) }.apply { c = 1 }
        val source = G_2()
        run(mediator, source, 27)
        (source.observers.single() as androidx.lifecycle.H_2).Y.block("v")
        assertEquals(listOf("v", source), got + mediator.l_2.X!!.X)
        // Adding the same source a second time throws IllegalArgumentException, so each source is
        // added only once.
        assertThrows(IllegalArgumentException::class.java) { run(mediator, source, 27) }
    }

    @Test
    fun latchIsCountedDownEvenWhenTheTaskFails() {
        val latch = CountDownLatch(1)
        // The task throws, yet the latch still reaches zero, so the countdown runs on failure as
        // well.
        assertThrows(NullPointerException::class.java) { run(B5.a_2(null, 9), latch, 28) }
        assertEquals(0L, latch.count)
    }

    @Test
    fun optionalProviderIsSetOnce() {
        val provider = P8.t_2 { got.add(it) }
        val value = object : q9.b_2 {}
        run(provider, value, 29)
        assertEquals(listOf(value, value), got + provider.b)
        // A second set throws IllegalStateException, and the first value stays delivered.
        assertThrows(IllegalStateException::class.java) { run(provider, value, 29) }
    }
}
