/*
 * Runs one of many suspending bodies, chosen by caseId, with the four untyped arg slots cast to
 * whatever that case expects. The secondary constructors put their values into fixed slots and fix
 * the caseId, so each constructor shape matches the cases that read those slots. The receiver
 * passed to invoke is cast per case, for example to a CoroutineScope, FlowCollector,
 * ProducerScope, SharingCommand or ChannelResult. Some cases build a second CoroutineTask and
 * invoke it: lifecycle collection goes from case 9 to case 11, and sharing goes from case 17 to
 * case 16 once per command. Higher cases call private helpers for sharing, icons, services and
 * paging.
 */
package app.layout

import A2.v_2
import B1.f_2
import C5.h_2
import D0.o_2
import F0.r_2
import H0.c2_2
import H0.h4_2
import H0.p1_2
import I0.B_2
import K0.f0_2
import R1.k_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.PublicKeyCredential
import androidx.lifecycle.Lifecycle
import app.cleanup.CleanupAction
import app.cleanup.CleanupRegistry
import app.credentials.PasskeyClient
import app.data.DataRepository
import filters.FlowFilter as ConnectionFlow
import app.icons.IconWriter
import app.icons.PackageIconFilter
import app.network.JsonHttpClient
import app.passkey.AuthGenerateOptionResponseData as AuthenticationOptions
import app.passkey.RegisterGenerateOptionData as RegistrationOptions
import app.core.ContextHolder
import app.service.ChannelServiceConnection
import app.connection.ServiceConnector as ServiceClient
import app.service.ServiceUnbinder
import app.state.Loading
import app.tasks.ServiceTask
import c0.S_2
import c0.X_2
import c0.d0_2
import c0.w0_2
import app.foundation.MutationPriority as V_2
import app.background.O0_2
import app.background.SuspendTask as U_2
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import nb.I_2
import org.json.JSONObject
import app.paging.E_2
import app.paging.s_2
import app.paging.y_2

// One suspending body per caseId; the arg fields hold the values it captured.
@Suppress("UNCHECKED_CAST")
class CoroutineTask(
    var arg0: Any?,
    var arg1: Any?,
    var arg2: Any?,
    var arg3: Any?,
    private val caseId: Int
) {

    /**
     * Puts the text classifier session in arg2 and the block in arg3, matching what case 4 reads.
     */
    constructor(session: r_2, block: suspend (TextClassifier?) -> Any?) :
        this(null, null, session, block, 4)

    /**
     * Case 8 reads the factory from arg1, the shared AtomicReference slot from arg2 and the body
     * from arg3.
     */
    constructor(
        sessionFactory: (CoroutineScope) -> Any?,
        reference: AtomicReference<*>,
        block: suspend (Any?) -> Any?
    ) : this(null, sessionFactory, reference, block, 8)

    /**
     * Puts values in arg2 and arg3, leaving arg0 and arg1 null, for cases that read only the last
     * two slots.
     */
    constructor(first: Any?, second: Any?, caseId: Int) :
        this(null, null, first, second, caseId)

    /**
     * Leaves only arg0 null. Case 11, which is built from case 9, reads lifecycle, state and block
     * from arg1 to arg3.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) :
        this(null, first, second, third, caseId)

    /**
     * Builds the per-command task that launchSharing invokes. arg3 carries the initial value used
     * when the replay cache is reset.
     */
    constructor(upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(null, upstream, shared, initialValue, 16)

    /**
     * Uses caseId 26. No branch matches 26, so invoke runs the else branch, which reads the
     * collector from arg2 and the producer body from arg3.
     */
    constructor(downstream: FlowCollector<*>, block: suspend (Any?) -> Any?) :
        this(null, null, downstream, block, 26)

    /**
     * Holds the SharingStarted strategy in arg0 for launchSharing; the other slots match the
     * four-argument sharing task.
     */
    constructor(started: SharingStarted, upstream: Flow<*>, shared: MutableSharedFlow<*>, initialValue: Any?) :
        this(started, upstream, shared, initialValue, 17)

    /**
     * Fills arg1 to arg3 in the order that callConnectedService reads them.
     */
    constructor(client: ServiceClient, transform: (Any?) -> Any?, params: HashMap<*, *>) :
        this(null, client, transform, params, 21)

    /**
     * Only arg3 is set. Both collectPageEvents (24) and emitSnapshot (25) read the page events
     * object from there.
     */
    constructor(pageEvents: z4.Y, caseId: Int) :
        this(null, null, null, pageEvents, caseId)

    // receiver is the value the body runs on (scope, collector, command, ...)
    suspend operator fun invoke(receiver: Any?): Any? {
        // Each cast below fails with ClassCastException if the constructor used or the receiver
        // passed does not match the case.
        when (caseId) {
            0 -> {
                val captureArea = arg2 as Rect
                // Copies the Rect's four edges into k_2 in the same order. The result of f_2.a is
                // turned back into a Rect before it reaches the consumer.
                val area = k_2(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom)
                val result = f_2.a(arg0 as f_2, arg1 as ScrollCaptureSession, area) as k_2
                (arg3 as Consumer<Rect>).accept(d1.O_2.B(result))
                return Unit
            }
            1 -> {
                ((arg2 as Ref.ObjectRef<*>).element as Job?)?.cancel()
                val pending = arg3 as ArrayList<*>
                CleanupRegistry.mutex.withLock {
                    // Disposes in reverse list order, so a list [a, b, c] runs c, then b, then a.
                    // Clearing inside the same lock means no other holder of the registry mutex
                    // sees actions that were already disposed.
                    for (action in pending.asReversed()) {
                        (action as CleanupAction).dispose()
                    }
                    pending.clear()
                }
                return Unit
            }
            2 -> {
                val onError = arg3 as suspend (String) -> Any?
                try {
                    val connection = (arg0 as JsonHttpClient).url.openConnection() as HttpsURLConnection
                    connection.requestMethod = "GET"
                    connection.setRequestProperty("Accept", "application/json")
                    for ((key, value) in arg1 as Map<String, String>) {
                        connection.setRequestProperty(key, value)
                    }
                    val responseCode = connection.responseCode
                    // Only 200 counts as success. A 201 or 204 goes to onError as "Bad response
                    // code: 201" and so on.
                    if (responseCode == 200) {
                        val inputStream = connection.inputStream
                        val builder = StringBuilder()
                        // readLine drops line terminators, so the body is joined without newlines
                        // before JSON parsing.
                        BufferedReader(InputStreamReader(inputStream)).use { reader ->
                            while (true) {
                                val line = reader.readLine() ?: break
                                builder.append(line)
                            }
                        }
                        (arg2 as suspend (JSONObject) -> Any?)(JSONObject(builder.toString()))
                        return Unit
                    }
                    onError("Bad response code: $responseCode")
                } catch (e: Exception) {
                    // Uses the exception's toString when it has no message, so onError always gets
                    // a non-null string.
                    onError(e.message ?: e.toString())
                }
                return Unit
            }
            3 -> {
                // coroutineScope returns only after the body and all of its children have
                // finished.
                coroutineScope(
                    h_2(receiver as v1.O_2, arg1 as (Any?) -> Any?, arg2 as D0.c_2, arg3 as o_2, null, 1)
                        as suspend CoroutineScope.() -> Nothing
                )
            }
            4 -> {
                val session = arg2 as r_2
                // Under the session lock, a live classifier is reused. Otherwise C9.n_2 gets 300
                // ms, and the classifier is null if it does not finish in time. Holding the lock
                // means only one caller at a time takes this path.
                val classifier = session.e.withLock {
                    val current = session.f
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        withTimeoutOrNull(
                            300L,
                            C9.n_2(session, null, 1) as suspend CoroutineScope.() -> TextClassifier?
                        )
                    }
                }
                val block = arg3 as suspend (TextClassifier?) -> Any?
                return withTimeoutOrNull(200L) { block(classifier) }
            }
            5 -> {
                val client = arg1 as PasskeyClient
                val collector = receiver as FlowCollector<Any?>
                try {
                    val requestJson = client.buildAuthenticationRequest(arg2 as AuthenticationOptions)
                    // Both bundles carry an empty allowed-user-ids list under the Credential
                    // Manager key.
                    val requestData = Bundle()
                    requestData.putStringArrayList(
                        "androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS",
                        ArrayList(emptySet<String>())
                    )
                    val candidateQueryData = Bundle()
                    candidateQueryData.putStringArrayList(
                        "androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS",
                        ArrayList(emptySet<String>())
                    )
                    val passwordOption = v_2(
                        "android.credentials.TYPE_PASSWORD_CREDENTIAL",
                        requestData,
                        candidateQueryData,
                        emptySet(),
                        1000
                    )
                    // The request offers the password option first and the public key option
                    // second.
                    val request = GetCredentialRequest(
                        listOf(passwordOption, GetPublicKeyCredentialOption(requestJson))
                    )
                    val response = CredentialManager.c(arg3 as Activity, request)
                    // If a credential other than a PublicKeyCredential comes back, this cast
                    // throws. The catch below then maps that error like any other.
                    val responseJson = (response.credential as PublicKeyCredential).authenticationResponseJson
                    collector.emit(
                        client.parseAuthenticationResponse(Json.parseToJsonElement(responseJson).jsonObject)
                    )
                } catch (e: Exception) {
                    // Every exception in the try, including one from emit, is rethrown as the
                    // mapped get-credential exception.
                    throw client.errorMapper.toGetCredentialException(e)
                }
                return Unit
            }
            6 -> {
                val client = arg1 as PasskeyClient
                val collector = receiver as FlowCollector<Any?>
                try {
                    val requestJson = client.buildRegistrationRequest(arg2 as RegistrationOptions)
                    val request = CreatePublicKeyCredentialRequest(requestJson)
                    val response = client.credentialManager.createCredential(arg3 as Activity, request)
                    val responseJson = (response as CreatePublicKeyCredentialResponse).registrationResponseJson
                    collector.emit(
                        client.parseRegistrationResponse(Json.parseToJsonElement(responseJson).jsonObject)
                    )
                } catch (e: Exception) {
                    // As in case 5, failures from building, creating, parsing or emitting all
                    // leave through the create-credential mapper.
                    throw client.errorMapper.toCreateCredentialException(e)
                }
                return Unit
            }
            7 -> {
                val state = arg0 as m0.w_2
                // Collects the flow built from state and hands each value to p1_2 together with
                // the transform, B_2 and the range.
                K0.b_2.z(A0.j_2(state, 15))
                    .collect(p1_2(state, arg1 as (Any?) -> Any?, arg2 as B_2, arg3 as IntRange, 0))
                return Unit
            }
            8 -> {
                val scope = receiver as CoroutineScope
                val reference = arg2 as AtomicReference<W0.u_2?>
                // The new session captures the current job and the factory's result for this
                // scope.
                val session = W0.u_2(scope.coroutineContext.job, (arg1 as (CoroutineScope) -> Any?)(scope))
                // Swapping first and then cancelling and joining the previous session means the
                // old body has fully stopped before this body starts.
                val previous = reference.getAndSet(session)
                if (previous != null) {
                    previous.a.cancelAndJoin()
                }
                try {
                    return (arg3 as suspend (Any?) -> Any?)(session.b)
                } finally {
                    // Clear the slot only if no newer session replaced this one
                    while (!reference.compareAndSet(session, null) && reference.get() === session) {
                    }
                }
            }
            9 -> {
                val producer = receiver as ProducerScope<Any?>
                val lifecycle = arg1 as Lifecycle
                val minActiveState = arg2 as Lifecycle.State
                val upstream = arg3 as Flow<Any?>
                // The block forwards each upstream value into the producer channel.
                val block: suspend CoroutineScope.() -> Unit = { upstream.collect { producer.send(it) } }
                if (minActiveState == Lifecycle.State.INITIALIZED) {
                    throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                }
                // If the lifecycle is already DESTROYED, no work starts and the producer is just
                // closed, so collectors see an empty flow.
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    // Runs case 11 in a child scope and waits for it before closing the producer.
                    coroutineScope { CoroutineTask(lifecycle, minActiveState, block, 11).invoke(this) }
                }
                producer.close()
                return Unit
            }
            10 -> {
                val mutex = arg2 as Mutex
                val block = arg3 as suspend CoroutineScope.() -> Unit
                // coroutineScope keeps the mutex held until every child that the block launched
                // has finished.
                mutex.withLock {
                    coroutineScope { block() }
                }
                return Unit
            }
            11 -> {
                val scope = receiver as CoroutineScope
                // Main.immediate skips re-dispatching when the caller is already on the main
                // thread.
                withContext(
                    Dispatchers.Main.immediate,
                    R2.g_2(
                        arg1 as Lifecycle,
                        arg2 as Lifecycle.State,
                        scope,
                        arg3 as suspend CoroutineScope.() -> Unit,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
            12 -> {
                val draggableState = arg1 as c0.d_2
                // arg0 is the target value. If it already equals the current value, the state is
                // left as it is and the callback does not run.
                if (arg0 == draggableState.e.value) {
                    return Unit
                }
                c0.d_2.c(draggableState, arg0, (arg2 as f0_2).value as c0.k_2, null, 12)
                ((arg3 as f0_2).value as ((Any?) -> Any?)?)?.invoke(draggableState.d())
                return Unit
            }
            13 -> {
                val scope = receiver as CoroutineScope
                // The fraction starts at 1.0. The loop has no exit, so the body ends only through
                // cancellation or an exception.
                val fraction = Ref.FloatRef()
                fraction.element = 1.0F
                while (true) {
                    val onFrame = J2.b_2(arg2 as f0_2, arg3 as c0.I_2, fraction, scope, 3)
                    // A context element under this key is not supported here
                    if (coroutineContext[v1.a0_2.o0] != null) {
                        throw ClassCastException()
                    }
                    K0.b_2.s(coroutineContext).M(onFrame)
                    // When the fraction reaches 0, the loop suspends until the flow from X_2
                    // yields a value that passes the c0.H_2 predicate, and then loops again.
                    if (fraction.element == 0.0F) {
                        K0.b_2.z(androidx.lifecycle.X_2(scope, 1))
                            .first(c0.H_2(2, null) as suspend (Any?) -> Boolean)
                    }
                }
            }
            14 -> {
                val field = arg1 as g0.i_2
                val tracker = field.D0
                val job = (receiver as CoroutineScope).coroutineContext.job
                var cause: CancellationException? = null
                try {
                    // I0 is true only while the mutation runs. The finally resets it and F0, and
                    // reports to the tracker. A normal run calls b() and then a(null); a cancelled
                    // run skips b() and calls a with the cancellation.
                    field.I0 = true
                    field.A0.f(V_2.Default, h_2(arg2 as O0_2, field, arg3 as g0.d_2, job, null, 4))
                    tracker.b()
                } catch (e: CancellationException) {
                    cause = e
                    throw e
                } finally {
                    field.I0 = false
                    tracker.a(cause)
                    field.F0 = false
                }
                return Unit
            }
            15 -> {
                val channelResult = receiver as ChannelResult<Any?>
                val lastValue = arg2 as Ref.ObjectRef<Any?>
                val downstream = arg3 as FlowCollector<Any?>
                // A successful receive stores the value and emits nothing yet.
                channelResult.onSuccess { lastValue.element = it }
                // On a closed channel, a close cause is rethrown. A normal close emits the last
                // stored value, turning the ob.c_2.b marker into null, and then sets the slot to
                // ob.c_2.d.
                if (channelResult.isFailure) {
                    channelResult.exceptionOrNull()?.let { throw it }
                    val pending = lastValue.element
                    if (pending != null) {
                        downstream.emit(if (pending !== ob.c_2.b) pending else null)
                    }
                    lastValue.element = ob.c_2.d
                }
                return Unit
            }
            16 -> {
                val shared = arg2 as MutableSharedFlow<Any?>
                when (receiver as SharingCommand) {
                    // START collects upstream into the shared flow until collectLatest cancels it
                    // for the next command.
                    SharingCommand.START -> (arg1 as Flow<Any?>).collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        // When arg3 is the nb.r_2.b marker, the replay cache is cleared. Any other
                        // value is pushed as the new replayed value.
                        if (arg3 === nb.r_2.b) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(arg3)
                        }
                    }
                }
                return Unit
            }
            17 -> return launchSharing()
            18 -> return emitLoadingThenFetch(receiver as FlowCollector<Any?>)
            19 -> return animateToTarget(receiver as CoroutineScope)
            20 -> return loadAppIcon()
            21 -> return callConnectedService()
            22 -> return bindServiceChannel(receiver as ProducerScope<Any?>)
            23 -> return emitNullThenCollect(receiver as FlowCollector<Any?>)
            24 -> return collectPageEvents(receiver as z4.A0_2)
            25 -> return emitSnapshot(receiver as FlowCollector<Any?>)
            else -> {
                val scope = receiver as CoroutineScope
                // Capacity 0 makes a rendezvous channel, so the producer suspends on each send
                // until the value is taken here.
                val channel = Channel<Any?>(0)
                val producer = scope.launch(
                    block = U_2(mb.ProducerChannel(channel), arg3 as Function2<Any?, Any?, Any?>, null) as suspend CoroutineScope.() -> Unit
                )
                val downstream = arg2 as FlowCollector<Any?>
                for (value in channel) {
                    downstream.emit(value)
                }
                // Once the channel ends, the producer is cancelled in case it is still running.
                producer.cancel()
                return Unit
            }
        }
    }

    /**
     * Eagerly collects at once. Lazily waits for the first subscriber and then never stops. Any
     * other strategy maps subscriber counts to commands.
     */
    private suspend fun launchSharing(): Any? {
        val started = arg0 as SharingStarted
        val upstream = arg1 as Flow<Any?>
        val shared = arg2 as MutableSharedFlow<Any?>
        if (started === SharingStarted.Eagerly) {
            upstream.collect(shared)
            return Unit
        }
        if (started !== SharingStarted.Lazily) {
            // distinctUntilChanged drops repeated commands. collectLatest cancels the handler of
            // the previous command when a new one arrives, which is how STOP ends a running START.
            started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command -> CoroutineTask(upstream, shared, arg3).invoke(command) }
            return Unit
        }
        // Suspends until at least one subscriber is present, for example when the count goes from
        // 0 to 1.
        shared.subscriptionCount.first { it > 0 }
        upstream.collect(shared)
        return Unit
    }

    private suspend fun emitLoadingThenFetch(collector: FlowCollector<Any?>): Any? {
        // Loading is emitted before fetch, so collectors see it before any result that fetch emits
        // into the same collector.
        collector.emit(Loading)
        (arg1 as DataRepository).fetch(arg2 as String, arg3 as String, collector)
        return Unit
    }

    private suspend fun animateToTarget(scope: CoroutineScope): Any? {
        val target = arg2 as t4.i_2
        val transitionState = arg1 as d0_2
        val fraction = transitionState.s0
        // When the current value differs from the target, the stored transition is started through
        // S_2.a, and only if one exists.
        if (transitionState.Z.value != target) {
            val transition = transitionState.p0
            if (transition != null) {
                S_2.a(transitionState.v0, X_2(transition, transitionState, target, null))
            }
        } else {
            // The value is divided by 1,000,000 to get the duration in milliseconds, so
            // 300,000,000 becomes 300.
            val durationMillis = ((arg3 as w0_2).l_2.value as Number).toLong() / 1000000
            val start = fraction.g()
            // The spec duration scales with the current fraction: at 0.5 with 300 ms, the
            // animation from the current fraction down to 0 gets 150 ms.
            val spec = c0.e_2.r((fraction.g() * durationMillis).toInt(), 0, null, 6)
            c0.e_2.e(start, 0.0F, spec, h4_2(scope, transitionState, target, 7), 4)
        }
        return Unit
    }

    private suspend fun loadAppIcon(): Any? {
        val packageManager = arg2 as PackageManager
        val packageName = arg3 as String
        // Throws if the application context has not been set. This happens before the try, so it
        // does not fall back to the default icon.
        val context = ContextHolder.applicationContext!!
        val iconDir = File(context.cacheDir, "icons")
        iconDir.mkdirs()
        try {
            val lastUpdateTime = packageManager.getPackageInfo(packageName, 0).lastUpdateTime
            // The name includes lastUpdateTime, so an app update gives a new file name, for
            // example "pkg_42.webp" becoming "pkg_57.webp".
            val iconFile = File(iconDir, packageName + "_" + lastUpdateTime + ".webp")
            // A cached icon stays valid for one day
            if (iconFile.exists() && System.currentTimeMillis() - iconFile.lastModified() <= TimeUnit.DAYS.toMillis(1L)) {
                return iconFile.absolutePath
            }
            // Removes the files that PackageIconFilter matches for this package before writing the
            // new icon.
            val staleFiles = iconDir.listFiles(PackageIconFilter(packageName))
            if (staleFiles != null) {
                for (staleFile in staleFiles) {
                    staleFile.delete()
                }
            }
            val applicationIcon = packageManager.getApplicationIcon(packageName)
            IconWriter.writeWebp(applicationIcon, iconFile)
            return iconFile.absolutePath
        } catch (e: Exception) {
            // Any failure, such as an unknown package or a failed write, returns the default icon.
            // The default icon is written once and then reused without any age check.
            val defaultIcon = File(iconDir, "default_icon.webp")
            if (!defaultIcon.exists()) {
                IconWriter.writeWebp(packageManager.defaultActivityIcon, defaultIcon)
            }
            return defaultIcon.absolutePath
        }
    }

    private suspend fun callConnectedService(): Any? {
        // Waits for the first pair that ConnectionFlow lets through. The first component is the
        // service and the second is an error text.
        val connection = ConnectionFlow((arg1 as ServiceClient).state, 2).first() as Pair<*, *>
        val service = connection.first
        if (service != null) {
            val result = withContext(
                Dispatchers.Default,
                ServiceTask(service, null, arg2 as (Any?) -> Any?, arg3 as HashMap<*, *>)
                    as suspend CoroutineScope.() -> Any?
            )
            // A null result is treated like a missing service: both end in an Exception carrying
            // the pair's second component as its message.
            if (result != null) {
                return result
            }
        }
        throw Exception(connection.second as String?)
    }

    private suspend fun bindServiceChannel(producer: ProducerScope<Any?>): Any? {
        val context = arg2 as Context
        val connection = ChannelServiceConnection(producer, 1)
        // Binding runs on the main thread. ServiceTask case 7 reports whether bindService
        // succeeded.
        val bound = withContext(
            Dispatchers.Main,
            ServiceTask(context, arg3 as Intent, connection, null, 7) as suspend CoroutineScope.() -> Boolean
        )
        if (!bound) {
            throw IllegalStateException("bindService() failed, will retry")
        }
        // Keeps the producer open until the channel is closed or cancelled. The ServiceUnbinder
        // then runs to release the connection.
        producer.awaitClose(ServiceUnbinder(context, connection, producer))
        return Unit
    }

    private suspend fun emitNullThenCollect(collector: FlowCollector<Any?>): Any? {
        val latest = Ref.ObjectRef<Any?>()
        // Emits null first, so collectors have a value before the upstream produces anything.
        collector.emit(null)
        (arg2 as Flow<Any?>).collect(c2_2(latest, arg3 as I_2, collector, 9))
        return Unit
    }

    private suspend fun collectPageEvents(scope: z4.A0_2): Any? {
        val pageEvents = arg3 as z4.Y
        // The flag lets a page events object be collected only once. A second collector throws.
        if (!pageEvents.f.compareAndSet(false, true)) {
            throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
        }
        scope.launch(block = U_2(pageEvents, scope, null, 26) as suspend CoroutineScope.() -> Unit)
        // Case 27 sends into this rendezvous channel, and the i5.i_2 coroutine reads from it.
        val channel = Channel<Any?>(0)
        scope.launch(block = U_2(pageEvents, mb.ProducerChannel(channel), null, 27) as suspend CoroutineScope.() -> Unit)
        scope.launch(block = i5.i_2(channel, pageEvents, null, 14) as suspend CoroutineScope.() -> Unit)
        pageEvents.f()
        val holder = pageEvents.h
        // Reads the REFRESH state under the holder's lock. Unless that state is an s_2, z4.Y.d is
        // called with this scope.
        val refreshState = holder.a.withLock {
            holder.b.h.v(y_2.REFRESH)
        }
        if (refreshState !is s_2) {
            z4.Y.d(pageEvents, scope)
        }
        return Unit
    }

    private suspend fun emitSnapshot(collector: FlowCollector<Any?>): Any? {
        val holder = (arg3 as z4.Y).h
        // Taking the snapshot under the holder's lock keeps it consistent with other code that
        // holds the same lock while changing the holder.
        val snapshot = holder.a.withLock {
            holder.b.h.A()
        }
        collector.emit(E_2(snapshot, null))
        return Unit
    }
}
