/*
 * Runs the app inside Robolectric from a plain main. main hands its arguments over as a system
 * property and starts Host as a JUnit test. Host reads the arguments back, creates and binds the
 * two services, installs sample packages and attaches the plugins to the messenger. It then either
 * scans, replays the given calls, or runs a start, sends traffic, presses STOP and starts again.
 * Every call waits for its reply by idling the main looper and then prints the notifications
 * shown.
 */
package launcher

import android.app.Activity
import android.content.ComponentName
import android.os.Looper
import app.camera2.CaptureState
import app.packagescan.PackageScanService
import app.passkey.PasskeyPlugin
import com.google.gson.Gson
import com.telsara.ixravia.service.CommonService
import com.telsara.ixravia.service.VpnService
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import util.IntentUtils
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * Starts the app in its host, Robolectric, and plays Dart on the app's Flutter plugin. Arguments:
 * `--call NAME JSON-ARGS` (repeatable, sent in order; register and authenticate go to the passkey
 * plugin's message channels, the others to the app's plugin); without calls, the app state and a start
 * with the options --profile NAME, --address CIDR, --route CIDR, --dns IP, --port N, --allow PKG
 * or --deny PKG (each may repeat) and --no-tun, then the notification's STOP action, a second start
 * and a stop. `--scan PICTURE` runs the barcode scanner instead (see [scan]).
 */
fun main(args: Array<String>) {
    // Robolectric then instruments the android-all jars at load time instead of using
    // preinstrumented ones.
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    // The host runs in Robolectric's own class loader, so the arguments travel as a property.
    System.setProperty("launcher.args", args.joinToString("\n"))
    // Any failure prints its stack trace and turns the exit code to 1.
    val result = JUnitCore.runClasses(Host::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

/** The options the flags give, as Dart sends them to the plugin's start. */
fun options(args: List<String>): Map<String, Any?> {
    // Every value that follows the flag, in order; a flag given as the last argument has no value
    // and throws.
    fun all(flag: String) = args.indices.filter { args[it] == flag }.map { args[it + 1] }
    val allowed = all("--allow")
    val denied = all("--deny")
    // The last --profile, --dns or --port wins, and a non-numeric port throws. Empty address or
    // route lists fall back to the defaults. Allow beats deny: --allow a --deny b gives
    // ACCEPT_SELECTED but still sends both lists.
    return mapOf(
        "enable" to ("--no-tun" !in args),
        "profileName" to (all("--profile").lastOrNull() ?: "Default"),
        "addresses" to all("--address").ifEmpty { listOf("172.19.0.1/30") },
        "routes" to all("--route").ifEmpty { listOf("0.0.0.0/0") },
        "dnsServer" to (all("--dns").lastOrNull() ?: ""),
        "accessMode" to if (allowed.isNotEmpty()) "ACCEPT_SELECTED" else if (denied.isNotEmpty()) "REJECT_SELECTED" else null,
        "allowedPackages" to allowed,
        "deniedPackages" to denied,
        "port" to (all("--port").lastOrNull()?.toInt() ?: 0),
    )
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunShadow::class])
class Host {
    private val app = RuntimeEnvironment.getApplication()
    private val messenger = ja.b_2()
    private lateinit var vpn: VpnService
    private lateinit var common: CommonService

    @Test
    fun run() {
        // Splitting an empty property gives one empty string, which the filter drops, so no
        // arguments means an empty list.
        val args = System.getProperty("launcher.args", "").split("\n").filter { it.isNotEmpty() }
        println("application: ${app.javaClass.name}")
        // The host's part: it creates the services a client may bind and hands over their binders.
        vpn = host(VpnService::class.java)
        common = host(CommonService::class.java)
        // TunShadow's verifyApp fails for packages that are not installed, so --allow and --deny
        // work with these names.
        install("com.example.mail", "Mail", "tracking.TrackerReceiver", android.graphics.Color.RED)
        install("net.example.maps", "Maps", "MapActivity", android.graphics.Color.GREEN)
        install("org.example.notes", "Notes", "MainActivity", android.graphics.Color.BLUE)
        install("org.example.notes.sync", "Notes Sync", "tracking.SyncService", android.graphics.Color.YELLOW)
        // The engine's part: the app's plugin is attached to the messenger; Dart prints what it gets.
        messenger.dart = { _, call, _ -> println("dart <- ${call.b}: ${call.arguments}") }
        PackageScanService().onAttachedToEngine(messenger)
        // The passkey plugin also gets the host Activity, as the engine hands one to plugins.
        PasskeyPlugin().apply { onAttachedToEngine(messenger) }.onAttachedToActivity(Robolectric.buildActivity(Activity::class.java).setup().get())

        // --scan replaces everything below, and the run ends after the scan.
        args.indexOf("--scan").takeIf { it >= 0 }?.let { return scan(args[it + 1]) }
        // Each --call takes the next argument as the name and the one after it as JSON, unless
        // that one is absent or is another flag. For example, --call stop --call start {} gives
        // stop with null, then start with {}.
        val calls = args.indices.filter { args[it] == "--call" }.map { args[it + 1] to args.getOrNull(it + 2)?.takeUnless { json -> json.startsWith("--") } }
        if (calls.isNotEmpty()) {
            // Gson reads a JSON object into a map whose numbers are Doubles, so 1 arrives as 1.0.
            calls.forEach { (name, json) -> call(name, json?.let { Gson().fromJson(it, Map::class.java) }) }
        } else {
            val options = options(args)
            call("updateAppState", mapOf("currentProfileName" to options["profileName"], "stopText" to "Stop", "onlyStatisticsProxy" to false, "crashlytics" to true))
            val started = call("start", options)
            // A null reply, or a zero reply as Double or Long, ends the run before any traffic,
            // notification or second start.
            if (started == null || started == 0.0 || started == 0L) return
            // Writes 1500, 3000 and 4500 bytes, one second apart, into the tun pipe; packets stays
            // null, and nothing is written, until establish has run.
            repeat(3) {
                TunShadow.packets?.write(ByteArray(1500 * (it + 1)))
                Thread.sleep(1000)
            }
            call("getUptime", null)
            // enable decides which service ran the start: the VPN service with a tun, otherwise
            // the common one.
            val service = if (options["enable"] == true) vpn else common
            val notification = shadowOf(service).lastForegroundNotification
            println("notification actions: ${notification.actions.map { it.title }}")
            // The first notification action is sent as STOP, and the looper idles so that the
            // service has handled it before its state is printed.
            notification.actions[0].actionIntent.send()
            idle(500)
            println("after STOP: start time ${(service as app.vpn.ServiceStatus).getStartTime()}, stopped ${shadowOf(service).isStoppedBySelf}")
            call("start", options)
            call("stop", null)
        }
    }

    /**
     * The scanner, started as its plugin starts it, on the camera stand-in filming [spec]: a picture
     * file, or "qr:TEXT,TEXT" for a picture of those QR codes (none for "qr:"). Prints what reaches
     * the result handler within three seconds.
     */
    private fun scan(spec: String) {
        // A path is read as it is. Otherwise each text gets a 220-pixel white cell with its
        // 180-pixel code at offset 10, so qr:a,b makes a 440x200 picture and qr: makes a blank
        // 220x200 one.
        val picture = if (!spec.startsWith("qr:")) java.io.File(spec) else {
            val texts = spec.removePrefix("qr:").split(",").filter { it.isNotEmpty() }
            val image = java.awt.image.BufferedImage(220 * maxOf(1, texts.size), 200, java.awt.image.BufferedImage.TYPE_INT_RGB)
            for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, 0xffffff)
            texts.forEachIndexed { i, text ->
                val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 180, 180)
                for (x in 0 until 180) for (y in 0 until 180) if (matrix[x, y]) image.setRGB(10 + 220 * i + x, 10 + y, 0)
            }
            java.io.File.createTempFile("picture", ".png").apply { javax.imageio.ImageIO.write(image, "png", this) }
        }
        val found = java.util.concurrent.LinkedBlockingQueue<String>()
        val state = CaptureState({ codes, _, width, height ->
            codes.forEach { found.add("code ${(it as Map<*, *>)["rawValue"]} bounds ${it["bounds"]} corners ${it["corners"]} in ${width}x$height") }
        }, { println("scan error: $it") }, { _, _, _, _ -> })
        state.start(camera.Camera(picture))
        val end = System.currentTimeMillis() + 3000
        // Runs main-looper work in 20 ms steps for three seconds while real time passes, so posted
        // scanner work and its results can arrive.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        state.stop()
        if (found.isEmpty()) println("nothing found") else found.forEach { println(it) }
    }

    /**
     * Registers the service's binder for its intent, so a bindService with that intent reaches
     * this instance and connects without waiting for the looper.
     */
    private fun <T : android.app.Service> host(type: Class<T>): T {
        val intent = IntentUtils.intentFor(type.kotlin)
        val service = Robolectric.buildService(type, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), service.onBind(intent))
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)
        return service
    }

    /** The device's part: an installed app with its label, icon and one component. */
    private fun install(packageName: String, label: String, component: String, color: Int) {
        // nonLocalizedLabel lets loadLabel return the label without resources; the single
        // activity's class name is the package plus the component suffix.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = android.content.pm.ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
            activities = arrayOf(android.content.pm.ActivityInfo().apply { this.packageName = packageName; name = "$packageName.$component" })
        })
        shadowOf(app.packageManager).setApplicationIcon(packageName, android.graphics.drawable.ShapeDrawable().apply {
            intrinsicWidth = 48
            intrinsicHeight = 48
            paint.color = color
        })
    }

    /** Runs the main looper for [millis] ms, as the platform would. */
    private fun idle(millis: Long) {
        // Repeats idle until the time is up, so work posted during the wait, including work from
        // other threads, still runs.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Sends Dart's call [name] to the plugin and prints its reply and the notification then shown. */
    private fun call(name: String, arguments: Any?): Any? {
        val done = CountDownLatch(1)
        var reply: Any? = null
        // Names outside this map give null and take the method-call path.
        val passkeyChannel = mapOf("register" to PasskeyPlugin.REGISTER, "authenticate" to PasskeyPlugin.AUTHENTICATE)[name]
        if (passkeyChannel != null) messenger.message(passkeyChannel, arguments) {
            reply = it
            println("$name -> $it")
            done.countDown()
        } else messenger.call(PackageScanService.CHANNEL, ra.m_2(name, arguments), object : V9.h_2 {
            override fun success(result: Any?) {
                reply = result
                println("$name -> $result")
                done.countDown()
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                println("$name -> error $errorCode: $errorMessage")
                done.countDown()
            }

            override fun notImplemented() {
                println("$name -> not implemented")
                done.countDown()
            }
        })
        // Idles the main looper between 10 ms waits, because the reply may be posted there; with
        // no reply at all, this loop never ends.
        while (!done.await(10, TimeUnit.MILLISECONDS)) shadowOf(Looper.getMainLooper()).idle()
        idle(300)
        for (service in listOf(vpn, common)) {
            val shown = shadowOf(service).lastForegroundNotification ?: continue
            // A service whose foreground was stopped is skipped, so its last notification is not
            // printed as current.
            if (!shadowOf(service).isForegroundStopped) {
                println("notification: title=${shown.extras.getCharSequence("android.title")} text=${shown.extras.getCharSequence("android.text")}")
            }
        }
        return reply
    }
}
