/*
 * Serves the app's Flutter method channel. onAttachedToEngine opens the channel, sets this object
 * as its handler, and installs a message handler that passes each message to sendEvent. Each
 * method call then runs in its own coroutine on a supervisor scope, so one failed call does not
 * cancel the others. Results return through the call's result object. Any exception is reported
 * both as an error named after its class and through crash. sendEvent and crash carry native
 * events and failures back to Dart.
 */
package app.packagescan

import app.coroutines2.BackgroundTaskLambda
import app.background.SuspendTask
import app.compose.DispatchFunction
import app.core.ContextHolder
import app.ixravia.service.PackageRegistry
import app.ixravia.service.ServiceCallbacks
import app.ixravia.service.runLambda
import app.layout.CoroutineTask
import app.vpn.VpnState
import com.telsara.ixravia.models.AppState
import com.telsara.ixravia.service.models.VpnOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ra.m_2

/**
 * The app's Flutter plugin. Attached to the engine's messenger it opens its MethodChannel; Dart's
 * calls on it reach the app's handlers, and the service's events and the app's crashes go back to
 * Dart on the same channel.
 */
class PackageScanService : ra.p_2.Handler {
    /**
     * lateinit: reading it before onAttachedToEngine throws UninitializedPropertyAccessException.
     */
    lateinit var flutterMethodChannel: ra.p_2

    /** Keeps the events sent to Dart in order. */
    @JvmField
    val mutex = sync.SimpleMutex()

    /**
     * SupervisorJob stops one failed call from cancelling the scope, and Default moves the work
     * off the thread that delivers the call.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun onAttachedToEngine(messenger: ja.b_2) {
        flutterMethodChannel = ra.p_2(messenger, CHANNEL, ra.u_2.a, null)
        flutterMethodChannel.b(this)
        // Message delivery is tied to this instance; a later attach replaces the handler.
        PackageRegistry.messageHandler = { sendEvent(it) }
    }

    override fun onMethodCall(call: m_2, result: V9.h_2) {
        // onMethodCall returns at once and the reply comes from the launched coroutine, so each
        // branch must answer its result exactly once.
        scope.launch {
            try {
                when (call.b) {
                    "getPackageLabel" -> PackageLabelHandler(0, call, result).invokeSuspend()
                    "getPackageIcon" -> {
                        val packageManager = ContextHolder.applicationContext!!.packageManager
                        // CoroutineTask kind 20 produces the icon for the package named in the
                        // call; its return value is the reply.
                        result.success(CoroutineTask(packageManager, call.a("packageName"), 20).invoke(null))
                    }
                    "updateAppState" -> {
                        // A missing string becomes empty. A flag counts only when it is exactly
                        // true, so a flag sent as null or as the string "true" becomes false.
                        val state = AppState(
                            call.a("currentProfileName") as String? ?: "",
                            call.a("stopText") as String? ?: "",
                            call.a("onlyStatisticsProxy") == true,
                            call.a("crashlytics") == true,
                        )
                        // The result is handed to SuspendTask 29 together with the state, so any
                        // reply is made there and not here.
                        runLambda(SuspendTask(state, result, null, 29), this)
                    }
                    "start" -> {
                        // Binds and starts the service the options pick, then calls startVpn with the
                        // options on the bound service; a failed start (time 0) is an error.
                        val options = call.arguments as Map<*, *>
                        VpnState.options = VpnOptions.of(options)
                        ServiceCallbacks.instance.startService()
                        // Maps a start time of 0L to null and keeps any other; for example, 0L
                        // gives null and 1700L gives 1700L.
                        val started = { time: Any? -> time.takeIf { it != 0L } }
                        // If startService left no session, !! throws and the catch below replies
                        // an error. The options map is copied before it is handed on.
                        result.success(CoroutineTask(VpnState.session!!, started, HashMap(options)).invoke(null))
                    }
                    "stop", "getStartTime", "getUptime" -> PackageLabelHandler(1, call, result).invokeSuspend()
                    // The installed packages that match the pattern, leaving out the excluded ones
                    // and those under them; or every installed package.
                    "scanPackages", "getInstalledPackages" -> {
                        @Suppress("UNCHECKED_CAST")
                        val scanner = PackageScanner(call.a("excludedPackages") as List<String>? ?: emptyList(), call.a("pattern") as String? ?: "")
                        // The method name chooses the mode: 0 for scanPackages and 1 for
                        // getInstalledPackages. Missing arguments mean no exclusions and an empty
                        // pattern.
                        result.success(PackageClassScanner(if (call.b == "scanPackages") 0 else 1, scanner).invokeSuspend())
                    }
                    else -> result.notImplemented()
                }
            } catch (e: Exception) {
                // The error code is the exception's simple class name, for example
                // IllegalStateException, and the message becomes the error text.
                result.error(e.javaClass.simpleName, e.message, null)
                // crash is called after the error reply has been sent.
                crash(e.toString())
            }
        }
    }

    /** Pushes [payload] to Dart as an "event" call, one at a time. */
    fun sendEvent(payload: String) {
        // BackgroundTaskLambda receives this object and the payload, and sendEvent returns before
        // the event is sent.
        scope.launch { runLambda(BackgroundTaskLambda(this@PackageScanService, payload, null), this) }
    }

    /** The crash path: the service state goes to STOP and Dart gets the message. */
    fun crash(message: String) {
        // Goes through DispatchFunction kind 12, which is given this object, the method name and
        // its JVM descriptor: one String parameter and a void return.
        DispatchFunction(1, this, PackageScanService::class.java, "crash", "(Ljava/lang/String;)V", 0, 12).invoke(message)
    }

    companion object {
        /**
         * Dart must open its MethodChannel under this same name, or its calls reach no handler.
         */
        const val CHANNEL = "com.telsara.ixravia"
    }
}
