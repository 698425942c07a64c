/*
 * Drives DispatchLambda with direct executors, so its effect is complete when invoke returns. It
 * either starts HiddenActivity with the response's PendingIntent or passes an error to the
 * callback's a. The callback keeps every error in order, so each case checks the last one.
 */
package credentials

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.CancellationSignal
import android.os.ResultReceiver
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import app.errors.TypedException
import auth.CreationResponse
import callbacks.ReportedException
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val errors = ArrayList<Any?>()
    /**
     * Gathers whatever reaches a; onResult throws because these flows only launch or fail.
     */
    private val callback = object : A2.k_2 {
        override fun a(error: Any?) {
            errors.add(error)
        }

        override fun onResult(result: Any?) = throw AssertionError("no result expected")
    }
    private val receiver = ResultReceiver(null)
    private val pending = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
    /**
     * startActivity throws here, which reaches the launch-failure branch.
     */
    private val failing = object : ContextWrapper(app) {
        override fun startActivity(intent: Intent) = throw IllegalStateException("no activity context")
    }

    /**
     * Kind 0 handles a create response; the default signal is fresh and not cancelled.
     */
    private fun create(context: Context, response: CreationResponse, signal: CancellationSignal = CancellationSignal()) =
        DispatchLambda(signal, I2.e_2(context, receiver, { it.run() }, callback), Executor { it.run() }, callback, 0)
            .invoke(response)

    /**
     * Pops the Activity's next started intent and checks its target, its TYPE and the very same
     * PendingIntent; it throws when nothing was started.
     */
    private fun started(type: String): Intent {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HiddenActivity::class.java.name, intent.component!!.className)
        assertEquals(type, intent.getStringExtra("TYPE"))
        assertSame(pending, intent.getParcelableExtra<PendingIntent>("EXTRA_FLOW_PENDING_INTENT"))
        return intent
    }

    private fun lastMessage() = (errors.last() as Exception).message

    @Test
    fun createPasskeyResponseLaunchesOrReportsItsError() {
        // With a PendingIntent and no error info, the selector starts and nothing is reported.
        create(activity, CreationResponse(pending, null))
        started("CREATE_PUBLIC_KEY_CREDENTIAL")
        assertTrue(errors.isEmpty())

        // No intent and no error info gives the generic message. Error code 35 yields a
        // ReportedException that carries 35, while 99 yields a TypedException of another kind.
        create(app, CreationResponse(null, null))
        assertEquals("No provider data returned.", lastMessage())
        create(app, CreationResponse(null, CreationResponse.ErrorInfo(35, "denied")))
        assertEquals(35, (errors.last() as ReportedException).code)
        create(app, CreationResponse(null, CreationResponse.ErrorInfo(99, "odd")))
        assertTrue(errors.last() is TypedException && errors.last() !is ReportedException)

        // The thrown launch error is caught and reported with a hint appended.
        create(failing, CreationResponse(pending, null))
        assertTrue(lastMessage()!!.startsWith("Failed to launch the selector UI. Hint:"))
        // A signal cancelled beforehand makes invoke report nothing, so the error count stays put.
        val count = errors.size
        create(app, CreationResponse(null, null), CancellationSignal().apply { cancel() })
        assertEquals(count, errors.size)
    }

    @Test
    fun beginSignInResponseLaunchesHiddenActivity() {
        // Kind 1 handles a begin-sign-in response.
        val owner = H2.c_2(activity, receiver, { it.run() }, callback)
        DispatchLambda(CancellationSignal(), owner, Executor { it.run() }, callback, 1).invoke(c7.f_2(pending))
        started("BEGIN_SIGN_IN")
        // This launch failure is a B2.i_2 without the hint; single also shows that the earlier
        // launch reported nothing.
        DispatchLambda(CancellationSignal(), H2.c_2(failing, receiver, { it.run() }, callback), Executor { it.run() }, callback, 1)
            .invoke(c7.f_2(pending))
        assertTrue(errors.single() is B2.i_2)
        assertEquals("Failed to launch the selector UI.", lastMessage())
    }

    @Test
    fun callbackTasksDeliverTheirErrors() {
        // The kinds pick the message: ErrorCallbackTask 3 ends with a full stop,
        // ResultCallbackTask 1 has none, and ResultCallbackTask 0 passes null to a.
        val owner = I2.e_2(app, receiver, { it.run() }, callback)
        ErrorCallbackTask(owner, 3).run()
        assertEquals("No provider data returned.", lastMessage())
        ResultCallbackTask(owner, null, 1).run()
        assertEquals("No provider data returned", lastMessage())
        ResultCallbackTask(owner, null, 0).run()
        assertNull(errors.last())
    }
}
