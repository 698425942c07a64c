/*
 * Binds the app's service clients to VpnService or CommonService inside Robolectric and follows
 * starts and stops through ServiceCallbacks, the bind coroutine and related lambdas. host
 * registers the created service's binder for its intent, so bindService connects at once. onDevice
 * runs suspending client code on a background dispatcher while idling the main looper, where
 * binding callbacks are delivered. VpnState and ConnectionHolder are shared objects, so every test
 * unbinds its session afterwards. TunShadow records the tun configuration for inspection.
 */
package app.vpn

import android.app.Application
import android.content.ComponentName
import app.connection.SelectionAction
import app.ixravia.service.ConnectionHolder
import app.ixravia.service.ServiceCallbacks
import app.ixravia.service.ServiceState
import com.telsara.ixravia.service.CommonService
import com.telsara.ixravia.service.VpnService
import com.telsara.ixravia.service.models.VpnOptions
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import launcher.TunShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import util.IntentUtils

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunShadow::class])
class ServiceBindTest {
    private val application: Application = RuntimeEnvironment.getApplication()

    /** The host's part: the service a client binds is created and its binder handed over. */
    private fun <T : android.app.Service> host(type: Class<T>): T {
        val intent = IntentUtils.intentFor(type.kotlin)
        val service = Robolectric.buildService(type, intent).create().get()
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(application, type), service.onBind(intent))
        shadowOf(application).setBindServiceCallsOnServiceConnectedDirectly(true)
        return service
    }

    /** Runs [block] off the main thread while the main looper turns, as on a device. */
    private fun <T> onDevice(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T {
        // Running on Default keeps the block off the main thread, so the main looper can be idled
        // here while the block waits for main-thread callbacks.
        val result = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default).async(block = block)
        while (!result.isCompleted) {
            // Each turn runs pending main-looper messages, then waits 5 ms; the loop ends only
            // when the block completes.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted rethrows the block's exception if it failed.
        return result.getCompleted()
    }

    /** Each test binds its own service: the session left by another is unbound. */
    @After
    fun unbind() {
        // Skips when no session was opened.
        VpnState.session?.unbind()
    }

    @Test
    fun bindsTheVpnServiceAndBuildsItsTun() {
        val service = host(VpnService::class.java)
        // Installs a.b so the selected package in the options can be resolved.
        shadowOf(application.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "a.b" })
        VpnState.options = VpnOptions(true, "Home", listOf("172.19.0.1/30"), listOf("10.0.0.0/8", "fd00::/8"), "1.1.1.1", SelectionAction.REJECT_SELECTED, listOf("x.y"), listOf("a.b"), 8080)
        val callbacks = ServiceCallbacks.instance
        val started = onDevice { callbacks.startService() }
        assertTrue(started > 0)
        assertTrue(service.getStartTime() > 0)
        assertEquals(ServiceState.START, ConnectionHolder.state.flow.value)
        assertEquals(2, (TunShadow.configField("routes") as List<*>).size)
        assertEquals(listOf("a.b"), TunShadow.configField("disallowedApplications"))
        assertEquals(listOf("1.1.1.1"), TunShadow.configField("dnsServers"))
        assertFalse(TunShadow.configField("isMetered") as Boolean)
        assertEquals(8080, (TunShadow.configField("proxyInfo") as android.net.ProxyInfo).port)
        // The remote the client holds must wrap this service's runtime, showing the bind reached
        // the hosted instance.
        assertSame(service.runtime, (VpnState.service as app.ixravia.service.RemoteStub).host)
        // awaitTimeout, limited to 5 s, returns the start time already recorded.
        assertEquals(service.getStartTime(), onDevice { callbacks.awaitTimeout(null, 5000) })
        Thread.sleep(20)
        // handle gives a Result wrapping the uptime, which after 20 ms must lie between 20 and the
        // wall time elapsed.
        val uptime = (onDevice { callbacks.handle(null) } as Result<*>).getOrThrow() as Long
        assertTrue(uptime >= 20 && uptime <= System.currentTimeMillis() - service.getStartTime())
        // Stopping resets the start time to 0 and the service stops itself.
        assertTrue((onDevice { callbacks.stopService(null) } as Result<*>).isSuccess)
        assertEquals(0L, service.getStartTime())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withoutTunItBindsCommonServiceAndReportsNow() {
        val service = host(CommonService::class.java)
        VpnState.options = VpnOptions(false)
        val before = System.currentTimeMillis()
        var reported = 0L
        // Without tun, the bind coroutine uses CommonService and reports the current time through
        // the lambda; the same time becomes VpnState.startTime.
        onDevice { ServiceBindCoroutine(ServiceCallbacks.instance.remote, 0, { reported = it }, null).let { app.ixravia.service.runLambda(it, null) } }
        assertTrue(reported >= before)
        assertEquals(reported, VpnState.startTime)
        assertTrue(service.getStartTime() > 0)
        service.stop()
    }

    @Test
    fun aFailedStartIsAnsweredAndReported() {
        val service = host(VpnService::class.java)
        val events = java.util.Collections.synchronizedList(ArrayList<String>())
        service.runtime.registerEventListener(app.ixravia.service.EventReceiver { type, payload, _ -> events.add("$type ${String(payload)}") })
        // ACCEPT_SELECTED with a package that is not installed makes tun setup fail at the package
        // lookup.
        val options = VpnOptions(true, "Home", listOf("172.19.0.1/30"), accessMode = SelectionAction.ACCEPT_SELECTED, allowedPackages = listOf("com.example.notinstalled"))
        val proxy = RemoteProxy().apply { remote = service.onBind(android.content.Intent()) }
        fun start() = runBlocking { withTimeout(5000) { suspendCancellableCoroutine<Long> { proxy.startVpn(options, 0, app.ixravia.service.ResultBinder(it)) } } }
        // While disabled, start answers 0. When enabled, the failing setup also answers 0 and
        // sends one error event carrying the exception text.
        proxy.setEnabled(false)
        assertEquals(0L, start())
        proxy.setEnabled(true)
        assertEquals(0L, start())
        // Events arrive on another thread; the pause lets the error event land.
        Thread.sleep(200)
        assertEquals(listOf("error android.content.pm.PackageManager\$NameNotFoundException: com.example.notinstalled"), events)
    }

    @Test
    fun aServiceThatIsNotRunningHasRunNoTime() {
        val service = host(CommonService::class.java)
        // A service that was never started reports 0 run time.
        assertEquals(0L, runBlocking { app.ixravia.service.runLambda(calls.ServiceCall(null, service), null) })
    }

    @Test
    fun disposingTheConnectionGivesAResult() {
        var disposed = 0
        ConnectionHolder.disposable = kotlinx.coroutines.DisposableHandle { disposed++ }
        // Kind 2 disposes the stored handle, clears it and returns success; a handle that throws
        // yields a failure Result with its message.
        val outcome = runBlocking { app.ixravia.service.runLambda(ActionCoroutine(2, null, 7), null) }
        assertTrue((outcome as Result<*>).isSuccess)
        assertEquals(1, disposed)
        assertNull(ConnectionHolder.disposable)
        ConnectionHolder.disposable = kotlinx.coroutines.DisposableHandle { throw IllegalStateException("busy") }
        val failed = runBlocking { app.ixravia.service.runLambda(ActionCoroutine(2, null, 7), null) } as Result<*>
        assertEquals("busy", failed.exceptionOrNull()!!.message)
    }

    @Test
    fun waiterFailsWithTheConnectorsMessage() {
        val connector = app.connection.ServiceConnector(IntentUtils.intentFor(CommonService::class), {}, { it })
        // A state with no binder and a message makes the waiter fail with that message.
        connector.state.value = Pair(null, "Cannot bind")
        val failure = runCatching { runBlocking { app.ixravia.service.runLambda(ServiceWaitCoroutine(connector, null, 0), null) } }
        assertEquals("Cannot bind", failure.exceptionOrNull()!!.message)
    }
}
