/*
 * Tests how CallbackRouter dispatches accept according to its kind. Kind 0 forwards to a
 * ValueListener. Kind 1 sends a font result to a MultiTypeHolder's callback through its executor.
 * Other kinds drain the listeners pending under a key. Each test gets a fresh got list.
 */
package R

import android.graphics.Typeface
import app.core.MultiTypeHolder
import listener.ValueListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.PendingRequests
import request.RequestResult

@RunWith(RobolectricTestRunner::class)
class CallbackRouterTest {
    private val got = ArrayList<Any?>()

    @Test
    fun kindZeroForwardsToItsListenerOrFailsWithoutOne() {
        CallbackRouter(ValueListener { got.add(it) }, 0).accept("r")
        assertEquals(listOf("r"), got)
        // With no listener given, accept throws NullPointerException with the message "Listener is
        // not set.".
        assertEquals("Listener is not set.", assertThrows(NullPointerException::class.java) { CallbackRouter().accept("r") }.message)
    }

    @Test
    fun kindOneHandsTheFontResultToTheHoldersCallbackOnItsExecutor() {
        val callback = object : a8.b_2() {
            override fun onTypefaceRetrieved(typeface: Typeface) { got.add(typeface) }
            override fun onTypefaceRequestFailed(reason: Int) { got.add(reason) }
        }
        // The executor records "executor" before running the task, so each delivery appears as
        // "executor" followed by what the callback received.
        val holder = MultiTypeHolder(callback, mc.a_2 { got.add("executor"); it.run() }, 0)
        CallbackRouter(holder, 1).accept(RequestResult(Typeface.DEFAULT, 0))
        // A null result goes to onTypefaceRequestFailed with -3, while a RequestResult goes to
        // onTypefaceRetrieved.
        CallbackRouter(holder, 1).accept(null)
        assertEquals(listOf("executor", Typeface.DEFAULT, "executor", -3), got)
    }

    @Test
    fun otherKindsCallEveryListenerPendingOnTheKeyOnceAndDropTheKey() {
        PendingRequests.pending["k"] = arrayListOf(ValueListener { got.add(it) }, ValueListener { got.add(it) })
        val result = RequestResult(1)
        CallbackRouter("k", 2).accept(result)
        // The first accept calls both listeners and removes "k". This second accept finds nothing,
        // so got holds the result exactly twice.
        CallbackRouter("k", 2).accept(result)
        assertEquals(listOf(result, result), got)
        assertFalse("k" in PendingRequests.pending)
    }
}
