package app.packagescan

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.compose.DispatchFunction
import app.ixravia.service.ConnectionHolder
import app.ixravia.service.PackageRegistry
import app.ixravia.service.ServiceState
import app.ixravia.service.runLambda
import app.vpn.VpnState
import bridge.ServiceBridge
import com.telsara.ixravia.service.CommonService
import com.telsara.ixravia.service.models.NotificationParams
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.IntentUtils
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class PluginTest {
    private val application = RuntimeEnvironment.getApplication()
    private val messenger = ja.b_2()
    private val plugin = PackageScanService()

    /** What the plugin sent to Dart, as "method:argument". */
    private val toDart = Collections.synchronizedList(ArrayList<String>())

    @Before
    fun attach() {
        messenger.dart = { _, call, _ -> toDart.add("${call.b}:${call.arguments}") }
        plugin.onAttachedToEngine(messenger)
    }

    @After
    fun unbind() {
        VpnState.session?.unbind()
    }

    /** Dart's call [method]: the reply the plugin gives. */
    private fun call(method: String, arguments: Any?): Any? {
        val replies = Collections.synchronizedList(ArrayList<Any?>())
        messenger.call(PackageScanService.CHANNEL, ra.m_2(method, arguments), object : V9.h_2 {
            override fun success(result: Any?) { replies.add(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies.add("error $errorCode") }
            override fun notImplemented() { replies.add("notImplemented") }
        })
        await { replies.isNotEmpty() }
        return replies.single()
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun dartCallsReachTheLabelHandler() {
        shadowOf(application.packageManager).installPackage(PackageInfo().apply {
            packageName = "a.b"
            applicationInfo = ApplicationInfo().apply { packageName = "a.b"; nonLocalizedLabel = "Label of a.b" }
        })
        assertEquals("Label of a.b", call("getPackageLabel", mapOf("packageName" to "a.b")))
        assertEquals("", call("getPackageLabel", emptyMap<String, Any>()))
        assertEquals("notImplemented", call("unknown", null))
        assertNull(call("getStartTime", null))
    }

    @Test
    fun appStateReachesTheNotificationAndTheCrashSetting() {
        val state = mapOf("currentProfileName" to "Work", "stopText" to "Halt", "onlyStatisticsProxy" to true, "crashlytics" to true)
        assertEquals("", call("updateAppState", state))
        assertEquals(NotificationParams("Work", "Halt", true), VpnState.notificationFlow.value)
        assertTrue(ServiceBridge.crashlytics)
    }

    @Test
    fun startStopAndStartAgainThroughThePlugin() {
        val intent = IntentUtils.intentFor(CommonService::class)
        val service = Robolectric.buildService(CommonService::class.java, intent).create().get()
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(application, CommonService::class.java), service.onBind(intent))
        shadowOf(application).setBindServiceCallsOnServiceConnectedDirectly(true)
        val started = call("start", mapOf("enable" to false, "profileName" to "P"))
        assertEquals(service.getStartTime(), started)
        await { toDart.isNotEmpty() }
        assertEquals("event:{\"event\":\"started\",\"tun\":false}", toDart[0])
        assertEquals(true, call("stop", null))
        assertEquals(0L, service.getStartTime())
        val again = call("start", mapOf("enable" to false))
        assertTrue(again as Long > 0)
        assertEquals(service.getStartTime(), again)
        service.stop()
    }

    @Test
    fun eventsMessagesAndCrashesGoToDart() {
        DispatchFunction(1, null, PackageRegistry::class.java, "handleMessage", "(Ljava/lang/String;)V", 0, 9).invoke("hello")
        plugin.crash("boom")
        await { toDart.size == 2 }
        assertEquals(setOf("event:hello", "crash:boom"), toDart.toSet())
        assertEquals(ServiceState.STOP, ConnectionHolder.state.flow.value)
        val detached = PackageScanService()
        assertThrows(UninitializedPropertyAccessException::class.java) { runBlocking { runLambda(app.coroutines2.BackgroundTaskLambda(detached, "x", null), null) } }
    }
}
