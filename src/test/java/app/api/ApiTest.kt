/*
 * Tests the API call plumbing. It checks that a remote failure becomes a status, that TaskApiCall
 * completes or fails its CompletionSource, that LifecycleFragment passes activity lifecycle steps
 * to its callbacks, and that ResultHandler deals with timeout and delivery messages.
 */
package app.api

import android.app.Activity
import android.os.DeadObjectException
import android.os.Looper
import android.os.Message
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import services.StatusException
import tasks.CompletionSource

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    /**
     * A LifecycleListener that counts onActive calls and ignores onStopped, so the fragment test
     * can see how often it was activated.
     */
    class ConnectionlessLifecycleHelper : LifecycleListener() {
        var active = 0

        override fun onActive() {
            active++
        }

        override fun onStopped() {}
    }

    @Test
    fun remoteFailureBecomesStatus19() {
        // toStatus maps a DeadObjectException to 19, and its message is the exception's simple
        // class name, a colon, and its text.
        val status = ApiCallBase.toStatus(DeadObjectException("x"))
        assertEquals(19, status.X)
        assertEquals("DeadObjectException: x", status.message)
    }

    @Test
    fun taskApiCallCompletesOrFails() {
        val done = CompletionSource()
        // The client starts with one pending request under a null key. Executing against it
        // completes the task with false and empties the pending map.
        val client = ApiClient().apply { pendingRequests[null] = PendingRequest() }
        TaskApiCall(ApiManager(), done).execute(client)
        assertEquals(false, done.result)
        assertTrue(client.pendingRequests.isEmpty())

        val crashed = CompletionSource()
        // A null client makes the task fail with NullPointerException instead of throwing from
        // execute.
        TaskApiCall(ApiManager(), crashed).execute(null)
        assertTrue(crashed.exception is NullPointerException)

        val failed = CompletionSource()
        // setFailure wraps the given status in a StatusException, so the 19 from toStatus can be
        // read back through it.
        TaskApiCall(ApiManager(), failed).setFailure(ApiCallBase.toStatus(DeadObjectException("y")))
        assertEquals(19, (failed.exception as StatusException).X.X)
    }

    @Test
    fun lifecycleFragmentFansStartOut() {
        val controller = Robolectric.buildActivity(Activity::class.java).create()
        val fragment = LifecycleFragment()
        val listener = ConnectionlessLifecycleHelper()
        fragment.addCallback(listener)
        // Committing the fragment moves helper.state to 1. Starting the activity moves it to 2,
        // starts the listener and calls onActive once. After resume, pause and stop it reads 4.
        controller.get().fragmentManager.beginTransaction().add(fragment, "lifecycle").commitNow()
        assertEquals(1, fragment.helper.state)
        controller.start()
        assertEquals(2, fragment.helper.state)
        assertTrue(listener.started)
        assertEquals(1, listener.active)
        assertSame(listener, fragment.getConnectionlessCallback())
        controller.resume().pause().stop()
        assertEquals(4, fragment.helper.state)
    }

    @Test
    fun resultHandlerTimesOutOnMessage2AndDeliversMessage1() {
        val pending = BasePendingResult()
        // A message with what 2 fails its pending result with the shared Status.s0, which carries
        // 15.
        ResultHandler(Looper.getMainLooper(), 0).handleMessage(Message.obtain().apply { what = 2; obj = pending })
        assertSame(Status.s0, pending.failure)
        assertEquals(15, pending.failure!!.X)
        val delivered = ArrayList<services.CallResult>()
        val result = object : services.CallResult {}
        val callback = object : services.ResultCallback { override fun onResult(result: services.CallResult) { delivered.add(result) } }
        // A message with what 1 carries a Pair of callback and result, and the handler passes the
        // result to onResult exactly once.
        ResultHandler(Looper.getMainLooper(), 0).handleMessage(Message.obtain().apply { what = 1; obj = android.util.Pair(callback, result) })
        assertSame(result, delivered.single())
    }
}
