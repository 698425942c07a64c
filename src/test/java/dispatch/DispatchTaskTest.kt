/*
 * Checks DispatchTask, which hands its value to the callback through the executor: kind 0 gives an
 * error to a, kind 1 gives a result to onResult, and kind 2 gives a no-data error. The executor
 * here only queues, so nothing arrives before drain runs. A second constructor maps create
 * failures by their status code.
 */
package dispatch

import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Executor

class DispatchTaskTest {
    private val results = ArrayList<Any?>()
    private val errors = ArrayList<Any?>()
    private val callback = object : A2.k_2 {
        override fun a(error: Any?) {
            errors.add(error)
        }

        override fun onResult(result: Any?) {
            results.add(result)
        }
    }
    private val queued = ArrayList<Runnable>()
    private val executor = Executor { queued.add(it) }

    private fun drain() {
        queued.forEach { it.run() }
        queued.clear()
    }

    @Test
    fun callbacksArePostedOnTheExecutor() {
        val error = B2.i_2("gone")
        val response = androidx.credentials.GetCredentialResponse(androidx.credentials.PublicKeyCredential("{}"))
        DispatchTask(executor, callback, error, 0).invoke()
        DispatchTask(executor, callback, response, 1).invoke()
        DispatchTask(executor, callback, null, 2).invoke()
        assertTrue(errors.isEmpty() && results.isEmpty())
        drain()
        assertSame(error, errors[0])
        assertEquals(listOf(response), results)
        assertEquals("No provider data returned", (errors[1] as B2.h_2).message)
    }

    /**
     * Runs one failure through the mapping and takes its error off the list, which leaves the list
     * empty for the next check.
     */
    private fun mapped(error: Exception): Any? {
        DispatchTask(J2.d_2(), error, executor, callback).invoke()
        drain()
        return errors.removeAt(0)
    }

    @Test
    fun createFailuresMapByStatus() {
        // An API failure with the given status; its message, such as s13, reappears in the
        // conditional-create error text.
        fun api(code: Int) = i7.e_2(Status(code, "s$code", null, null))
        assertTrue(mapped(api(16)) is B2.c_2)
        assertEquals(4, (mapped(api(17)) as B2.d_2).code)
        assertEquals(2, (mapped(api(8)) as B2.d_2).code)
        assertEquals(1, (mapped(api(7)) as B2.d_2).code)
        assertEquals("Conditional create failed, failure: 13: s13", (mapped(api(13)) as B2.f_2).message)
        assertEquals(4, (mapped(i7.q_2("old")) as B2.d_2).code)
    }

    @Test
    fun resultRunnableOfAnotherKindHandsOnNull() {
        // With kind 1 and no value, a gets null.
        ResultRunnable(callback, null, 1).run()
        assertNull(errors.single())
    }
}
