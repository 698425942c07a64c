package launcher

import android.content.ComponentName
import android.os.Looper
import app.connection.SelectionAction
import app.ixravia.service.ResultBinder
import app.ixravia.service.ServiceCallbacks
import app.vpn.RemoteProxy
import app.vpn.VpnState
import com.telsara.ixravia.service.CommonService
import com.telsara.ixravia.service.VpnService
import com.telsara.ixravia.service.models.NotificationParams
import com.telsara.ixravia.service.models.VpnOptions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import util.IntentUtils
import kotlin.system.exitProcess

/**
 * Starts the app in its host, Robolectric. Arguments: --profile NAME, --address CIDR, --route CIDR,
 * --dns IP, --port N, --allow PKG or --deny PKG (each may repeat), --no-tun (CommonService).
 */
fun main(args: Array<String>) {
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    // The host runs in Robolectric's own class loader, so the arguments travel as a property.
    System.setProperty("launcher.args", args.joinToString("\n"))
    val result = JUnitCore.runClasses(Host::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

fun parse(args: List<String>): VpnOptions {
    fun all(flag: String) = args.indices.filter { args[it] == flag }.map { args[it + 1] }
    val allowed = all("--allow")
    val denied = all("--deny")
    return VpnOptions(
        enable = "--no-tun" !in args,
        profileName = all("--profile").lastOrNull() ?: "Default",
        addresses = all("--address").ifEmpty { listOf("172.19.0.1/30") },
        routes = all("--route").ifEmpty { listOf("0.0.0.0/0") },
        dnsServer = all("--dns").lastOrNull() ?: "",
        accessMode = if (allowed.isNotEmpty()) SelectionAction.ACCEPT_SELECTED else if (denied.isNotEmpty()) SelectionAction.REJECT_SELECTED else null,
        allowedPackages = allowed,
        deniedPackages = denied,
        port = all("--port").lastOrNull()?.toInt() ?: 0,
    )
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunShadow::class])
class Host {
    @Test
    fun run() {
        val options = parse(System.getProperty("launcher.args", "").split("\n").filter { it.isNotEmpty() })
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // The host's part: it creates the service a client binds and hands the client its binder.
        val type = if (options.enable) VpnService::class else CommonService::class
        val intent = IntentUtils.intentFor(type)
        val service = Robolectric.buildService(type.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type.java), service.onBind(intent))
        shadowOf(app).setBindServiceCallsOnServiceConnectedDirectly(true)

        VpnState.options = options
        val started = runBlocking { ServiceCallbacks.instance.startService() }
        println("bound ${type.simpleName}, started at $started")
        val proxy = RemoteProxy().apply { remote = VpnState.binder }
        val restarted = runBlocking { suspendCancellableCoroutine<Long> { proxy.startVpn(options, 0, ResultBinder(it)) } }
        println("IPC startVpn -> start time $restarted")
        ShadowLog.getLogsForTag("ixravia").forEach { println("log: ${it.msg}") }
        if (restarted == 0L) return
        proxy.showNotification(NotificationParams(options.profileName, "Stop", false))
        repeat(3) {
            TunShadow.packets?.write(ByteArray(1500 * (it + 1)))
            Thread.sleep(1000)
        }
        println("IPC getUptimeMillis -> ${proxy.uptimeMillis}")
        shadowOf(Looper.getMainLooper()).idle()
        val notification = shadowOf(service).lastForegroundNotification
        val extras = notification.extras
        println("notification: title=${extras.getCharSequence("android.title")} text=${extras.getCharSequence("android.text")}")
        println("notification actions: ${notification.actions.map { it.title }}")
        notification.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        println("after STOP: start time ${(service as app.vpn.ServiceStatus).getStartTime()}, stopped ${shadowOf(service).isStoppedBySelf}")
        val again = runBlocking { ServiceCallbacks.instance.startService() }
        println("started again at $again, service start time ${(service as app.vpn.ServiceStatus).getStartTime()}")
        (service as app.vpn.ServiceController).stop()
    }
}
