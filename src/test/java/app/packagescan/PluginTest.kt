/*
 * Drives the package-scan plugin the way Dart would, under Robolectric. Each test sends a method
 * call through messenger, waits for the single reply, and reads what the plugin sent back toward
 * Dart from toDart. attach wires the recorder and attaches the plugin before every test, and
 * unbind releases any VPN session still bound afterwards. The tests cover package labels, app
 * state, service start and stop, scanning by exclusion list, regular expression and dex contents,
 * icon caching, and event and crash forwarding.
 */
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
import org.junit.Assert.assertFalse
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
import java.io.File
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
        // The recorder is installed before onAttachedToEngine, so anything the plugin sends toward
        // Dart from attachment onward is captured.
        messenger.dart = { _, call, _ -> toDart.add("${call.b}:${call.arguments}") }
        plugin.onAttachedToEngine(messenger)
    }

    @After
    fun unbind() {
        // The session lives in the shared VpnState object, so one left bound by a start test would
        // otherwise carry over into the next test.
        VpnState.session?.unbind()
    }

    /** Dart's call [method]: the reply the plugin gives. */
    private fun call(method: String, arguments: Any?): Any? {
        // Replies may be added from another thread while this one polls, hence the synchronized
        // list.
        val replies = Collections.synchronizedList(ArrayList<Any?>())
        messenger.call(PackageScanService.CHANNEL, ra.m_2(method, arguments), object : V9.h_2 {
            override fun success(result: Any?) { replies.add(result) }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies.add("error $errorCode") }
            override fun notImplemented() { replies.add("notImplemented") }
        })
        await { replies.isNotEmpty() }
        // single fails the test both when no reply arrived within await's five seconds and when
        // the plugin replied more than once.
        return replies.single()
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        // Each pass idles the main looper so that work the plugin posted there runs, then sleeps
        // 10 ms. On timeout it returns quietly and leaves the caller's assertion to report the
        // failure.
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
        // Without packageName, the label reply is an empty string rather than an error.
        assertEquals("", call("getPackageLabel", emptyMap<String, Any>()))
        assertEquals("notImplemented", call("unknown", null))
        // With no service connected, the start time reply is null.
        assertNull(call("getStartTime", null))
    }

    @Test
    fun appStateReachesTheNotificationAndTheCrashSetting() {
        val state = mapOf("currentProfileName" to "Work", "stopText" to "Halt", "onlyStatisticsProxy" to true, "crashlytics" to true)
        // updateAppState replies with an empty string; its effects show up in the shared
        // notification flow and in ServiceBridge.
        assertEquals("", call("updateAppState", state))
        assertEquals(NotificationParams("Work", "Halt", true), VpnState.notificationFlow.value)
        assertTrue(ServiceBridge.crashlytics)
    }

    @Test
    fun startStopAndStartAgainThroughThePlugin() {
        val intent = IntentUtils.intentFor(CommonService::class)
        val service = Robolectric.buildService(CommonService::class.java, intent).create().get()
        // Robolectric hands the created service's binder to bindService for this intent and calls
        // onServiceConnected directly, so the plugin talks to this very service instance.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(application, CommonService::class.java), service.onBind(intent))
        shadowOf(application).setBindServiceCallsOnServiceConnectedDirectly(true)
        val started = call("start", mapOf("enable" to false, "profileName" to "P"))
        // start replies with the service's start time, and the event sent to Dart reports the
        // tunnel as off because enable was false.
        assertEquals(service.getStartTime(), started)
        await { toDart.isNotEmpty() }
        assertEquals("event:{\"event\":\"started\",\"tun\":false}", toDart[0])
        assertEquals(true, call("stop", null))
        assertEquals(0L, service.getStartTime())
        // Starting again without profileName must still succeed and produce a fresh non-zero start
        // time.
        val again = call("start", mapOf("enable" to false))
        assertTrue(again as Long > 0)
        assertEquals(service.getStartTime(), again)
        service.stop()
    }

    private fun install(vararg names: String) = names.forEach {
        shadowOf(application.packageManager).installPackage(PackageInfo().apply { packageName = it; applicationInfo = ApplicationInfo().apply { packageName = it } })
    }

    @Test
    fun scansLeaveOutExcludedPackagesAndAnInvalidPatternFails() {
        install("a.b", "a.b.c", "a.bc", "x.y")
        // Of the installed names, ^a\. accepts a.b, a.b.c and a.bc. The expected reply keeps only
        // a.bc, so excluding a.b also removes its dotted sub-name a.b.c but not a name that merely
        // shares its text prefix.
        assertEquals("[\"a.bc\"]", call("scanPackages", mapOf("excludedPackages" to listOf("a.b"), "pattern" to "^a\\.")))
        assertTrue((call("getInstalledPackages", null) as String).contains("{\"packageName\":\"x.y\"}"))
        // An invalid pattern fails the call with the exception's simple class name as the error
        // code, and it is also reported to Dart as a crash.
        assertEquals("error PatternSyntaxException", call("scanPackages", mapOf("excludedPackages" to listOf("a.b"), "pattern" to "a(")))
        await { toDart.isNotEmpty() }
        assertTrue(toDart[0].startsWith("crash:java.util.regex.PatternSyntaxException"))
    }

    /** An APK holding [entries]: name to bytes. */
    private fun apk(vararg entries: Pair<String, ByteArray>): String {
        // deleteOnExit removes the temporary APK when the test JVM ends.
        val file = java.io.File.createTempFile("app", ".apk").apply { deleteOnExit() }
        java.util.zip.ZipOutputStream(file.outputStream()).use { zip ->
            entries.forEach { (name, bytes) -> zip.putNextEntry(java.util.zip.ZipEntry(name)); zip.write(bytes); zip.closeEntry() }
        }
        return file.path
    }

    /** A dex file declaring the one class [descriptor]: header, string id, type id, class def, string data. */
    private fun dex(descriptor: String): ByteArray {
        // The buffer holds the fixed 0x98-byte prefix plus the descriptor's string data: a
        // one-byte length, the descriptor's bytes and a terminating zero, hence length + 2 for an
        // ASCII descriptor.
        val buf = java.nio.ByteBuffer.allocate(0x98 + descriptor.length + 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        buf.put("dex\n035\u0000".toByteArray())
        buf.putInt(40, 0x12345678).putInt(56, 1).putInt(60, 0x70).putInt(64, 1).putInt(68, 0x74).putInt(96, 1).putInt(100, 0x78)
        buf.putInt(0x70, 0x98).putInt(0x74, 0).putInt(0x78, 0)
        buf.position(0x98)
        buf.put(descriptor.length.toByte()).put(descriptor.toByteArray()).put(0)
        return buf.array()
    }

    @Test
    fun classesInTheApkDecideUnlessFirebaseOrUnreadable() {
        fun installApk(name: String, path: String) = shadowOf(application.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; publicSourceDir = path }
        })
        // Only p.q is expected in the reply. Matching vendor\.Tracker\.Inner against
        // Lcom/vendor/Tracker$Inner; requires the descriptor's slashes and $ to be compared as
        // dots.
        installApk("p.q", apk("classes.dex" to dex("Lcom/vendor/Tracker\$Inner;")))
        installApk("p.r", apk("classes.dex" to dex("Lcom/vendor/Tracker;"), "firebase-common.properties" to ByteArray(1)))
        // The classes2.dex of p.s is 200 zero bytes; the scan has to skip it without failing the
        // whole call.
        installApk("p.s", apk("classes2.dex" to ByteArray(200)))
        installApk("p.t", apk("classes.dex" to dex("Lcom/other/Thing;")))
        assertEquals("[\"p.q\"]", call("scanPackages", mapOf("pattern" to "vendor\\.Tracker\\.Inner")))
    }

    @Test
    fun appIconsAreCachedPerUpdateOrTheDefaultIsWritten() {
        val pm = application.packageManager
        val dir = File(application.cacheDir, "icons").apply { mkdirs() }
        // An icon file for the same package that carries a different update time is expected to be
        // deleted when the icon is cached again.
        val stale = File(dir, "com.telsara.ixravia_999.webp").apply { writeText("old") }
        shadowOf(pm).setApplicationIcon("com.telsara.ixravia", android.graphics.drawable.ColorDrawable(android.graphics.Color.BLUE))
        val path = call("getPackageIcon", mapOf("packageName" to "com.telsara.ixravia")) as String
        val updated = pm.getPackageInfo("com.telsara.ixravia", 0).lastUpdateTime
        // The cached file name joins the package name with lastUpdateTime, so an updated package
        // gets a new file.
        assertEquals(File(dir, "com.telsara.ixravia_$updated.webp").absolutePath, path)
        assertTrue(File(path).length() > 0)
        assertFalse(stale.exists())
        // For a package that is not installed, the reply is the default icon path, and that file
        // is written.
        val fallback = call("getPackageIcon", mapOf("packageName" to "not.installed")) as String
        assertEquals(File(dir, "default_icon.webp").absolutePath, fallback)
        assertTrue(File(fallback).exists())
    }

    @Test
    fun eventsMessagesAndCrashesGoToDart() {
        // Invoking handleMessage on PackageRegistry through DispatchFunction forwards "hello" to
        // Dart as an event.
        DispatchFunction(1, null, PackageRegistry::class.java, "handleMessage", "(Ljava/lang/String;)V", 0, 9).invoke("hello")
        ConnectionHolder.state.post(ServiceState.START)
        plugin.crash("boom")
        // The event and the crash may arrive in either order, so the test waits for two messages
        // and compares them as a set.
        await { toDart.size == 2 }
        assertEquals(setOf("event:hello", "crash:boom"), toDart.toSet())
        // After START is posted with no service bound, the shared state is expected to end at
        // STOP.
        assertEquals(ServiceState.STOP, ConnectionHolder.state.flow.value)
        val detached = PackageScanService()
        // A plugin that was never attached throws UninitializedPropertyAccessException, the
        // lateinit access error, when a background task runs against it.
        assertThrows(UninitializedPropertyAccessException::class.java) { runBlocking { runLambda(app.coroutines2.BackgroundTaskLambda(detached, "x", null), null) } }
    }
}
