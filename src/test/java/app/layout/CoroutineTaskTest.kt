/*
 * Tests CoroutineTask against a real CommonService bound through Robolectric and against plain
 * coroutine primitives. The task is a suspend lambda selected by a case number or by its
 * constructor's shape. The service tests bind CommonService by intent and call it through a
 * ServiceConnector whose state holds either a runtime or an error message. The other tests cover
 * reverse-order cleanup, a fetch that emits a loading marker first, flow operator bodies, sessions
 * that cancel their predecessor, a mutex held around a child block and paging hints. onDevice runs
 * work on Dispatchers.Default while the test thread turns the main looper. This lets work posted
 * to the main thread finish while the block waits.
 */
package app.layout

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.cleanup.CleanupAction
import app.connection.ServiceConnector
import app.data.DataRepository
import app.ixravia.service.runLambda
import app.state.Loading
import com.telsara.ixravia.service.CommonService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.IntentUtils
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class CoroutineTaskTest {
    private val application = RuntimeEnvironment.getApplication()
    private val intent: Intent = IntentUtils.intentFor(CommonService::class)

    private fun hostCommonService(): CommonService {
        // Creates the service and registers its binder as the answer to bindService for this
        // intent. It also has Robolectric call onServiceConnected directly, so binding completes
        // inside the test process.
        val service = Robolectric.buildService(CommonService::class.java, intent).create().get()
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(application, CommonService::class.java), service.onBind(intent))
        shadowOf(application).setBindServiceCallsOnServiceConnectedDirectly(true)
        return service
    }

    /** Runs [block] off the main thread while the main looper turns, as on a device. */
    private fun <T> onDevice(block: suspend CoroutineScope.() -> T): T {
        // The test thread idles the main looper every 5 ms until the block completes. getCompleted
        // then returns the value or rethrows the block's failure.
        val result = CoroutineScope(Dispatchers.Default).async(block = block)
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result.getCompleted()
    }

    /**
     * Catches the failure inside the block so onDevice returns normally. The result is the thrown
     * exception, or null when the block succeeded.
     */
    private fun failure(block: suspend CoroutineScope.() -> Any?) = onDevice { runCatching { block() } }.exceptionOrNull()

    @Test
    fun callingTheConnectedServiceNeedsAServiceAndAnAnswer() {
        val service = hostCommonService()
        val client = ServiceConnector(intent, {}) { it }
        // A state with no runtime and the message down makes both call paths fail with exactly
        // that message.
        client.state.value = Pair(null, "down")
        assertEquals("down", failure { CoroutineTask(client, { it }, HashMap<String, Any>()).invoke(null) }?.message)
        assertEquals("down", failure { runLambda(app.coroutines2.BackgroundTaskLambda(client, null, "core", ArrayList<Any?>(), { it }), this) }?.message)
        client.state.value = Pair(service.runtime, null)
        // With the runtime present and enable set to false, the call answers with the service's
        // start time.
        val started = onDevice { CoroutineTask(client, { it }, hashMapOf("enable" to false)).invoke(null) }
        assertEquals(service.getStartTime(), started)
        // A transform that returns null turns the answer into an exception.
        assertTrue(failure { CoroutineTask(client, { null }, hashMapOf("enable" to false)).invoke(null) } is Exception)
        val replies = ArrayList<Any?>()
        // The subscribing call returns Unit at once. The event the runtime sends afterwards
        // reaches the callback, which the next loop waits for.
        assertEquals(Unit, onDevice { runLambda(app.coroutines2.BackgroundTaskLambda(client, null, "core", ArrayList<Any?>(), { replies.add(it) }), this) })
        service.runtime.event("core", "reply")
        onDevice { while (replies.isEmpty()) kotlinx.coroutines.delay(5) }
        assertEquals(listOf("reply"), replies)
        service.stop()
    }

    @Test
    fun aClientIsKeptBoundByIntentUntilCancelled() {
        val service = hostCommonService()
        val client = ServiceConnector(intent, {}) { it }
        // bind() connects asynchronously, so the state is polled until it holds the runtime with
        // no error.
        client.bind()
        onDevice { while (client.state.value == null) kotlinx.coroutines.delay(5) }
        assertEquals(Pair(service.runtime, null), client.state.value)
        // Unbinding must show up as exactly one unbound connection on the shadow application.
        client.unbind()
        onDevice { while (shadowOf(application).unboundServiceConnections.isEmpty()) kotlinx.coroutines.delay(5) }
        assertEquals(1, shadowOf(application).unboundServiceConnections.size)
        shadowOf(application).declareComponentUnbindable(ComponentName(application, CommonService::class.java))
        // With the component unbindable, the task started inside callbackFlow makes first() fail
        // with the bind failure message.
        val refused = failure { callbackFlow<Any?> { CoroutineTask(application, intent, 22).invoke(this) }.first() }
        assertEquals("bindService() failed, will retry", refused?.message)
    }

    @Test
    fun cleanupDisposesInReverseAndFetchStartsLoading() {
        val disposed = ArrayList<String>()
        val pending = arrayListOf<Any?>(CleanupAction { disposed.add("a") }, CleanupAction { disposed.add("b") })
        val job = Job()
        // The ObjectRef holds the job to cancel. The pending actions then run from last to first,
        // and the list is emptied.
        onDevice { CoroutineTask(Ref.ObjectRef<Any?>().apply { element = job }, pending, 1).invoke(null) }
        assertTrue(job.isCancelled)
        assertEquals(listOf("b", "a"), disposed)
        assertTrue(pending.isEmpty())
        val emitted = ArrayList<Any?>()
        val repository = DataRepository { first, second, collector -> collector.emit("$first/$second") }
        // Fetch emits the Loading marker before the repository's own value users/1.
        onDevice { CoroutineTask(repository, "users", "1", 18).invoke(FlowCollector<Any?> { emitted.add(it) }) }
        assertEquals(listOf(Loading, "users/1"), emitted)
    }

    @Test
    fun flowOperatorBodies() = runBlocking {
        val out = ArrayList<Any?>()
        val collector = FlowCollector<Any?> { out.add(it) }
        // debounce tail (15): the latest value is kept, then flushed once on close
        val latest = Ref.ObjectRef<Any?>()
        // The first call only stores x in latest. The closed result then emits it once and leaves
        // latest equal to the value the later assertion names.
        CoroutineTask(latest, collector, 15).invoke(Channel<Any?>(1).apply { trySend("x") }.tryReceive())
        CoroutineTask(latest, collector, 15).invoke(Channel<Any?>().apply { close() }.tryReceive())
        assertEquals(listOf<Any?>("x"), out)
        assertEquals(ob.c_2.d, latest.element)
        // shareIn's command (16): START collects upstream, STOP_AND_RESET replays the initial value
        val shared = MutableSharedFlow<Any?>(replay = 1)
        // START collects flowOf(1, 2) into the shared flow, and a replay of 1 keeps only 2.
        CoroutineTask(flowOf(1, 2), shared, null).invoke(SharingCommand.START)
        assertEquals(listOf<Any?>(2), shared.replayCache)
        // STOP_AND_RESET_REPLAY_CACHE, given nb.r_2.b as the third argument, leaves the replay
        // cache empty.
        CoroutineTask(flowOf(3), shared, nb.r_2.b).invoke(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        assertTrue(shared.replayCache.isEmpty())
        // emit null first, then the scanned upstream (23)
        out.clear()
        CoroutineTask(nb.w_2(C9.n_2(null, null, 7), flowOf(5, 6)), nb.I_2(null, null, 4), 23).invoke(collector)
        assertEquals(listOf(null, 5, 6), out)
    }

    @Test
    fun sessionsReplaceTheirPredecessorAndLocksHoldTheirChildren() = runBlocking {
        val reference = AtomicReference<W0.u_2?>()
        // The first session never finishes by itself; it waits until cancelled. Its cancellation
        // therefore shows that the second session replaced it through the shared reference.
        val first = launch { CoroutineTask({ scope: CoroutineScope -> "one" }, reference) { value: Any? -> kotlinx.coroutines.awaitCancellation() }.invoke(this) }
        // yield lets the first session start before the second one begins, so there is a
        // predecessor to replace.
        kotlinx.coroutines.yield()
        val value = CoroutineTask({ scope: CoroutineScope -> "two" }, reference) { value: Any? -> value }.invoke(this)
        assertEquals("two", value)
        assertTrue(first.isCancelled)
        val mutex = Mutex()
        var inside = false
        val block: suspend CoroutineScope.() -> Unit = { inside = mutex.isLocked }
        // The block sees the mutex locked while it runs, and the lock is released once the task
        // returns.
        CoroutineTask(null, mutex, block, 10).invoke(this)
        assertTrue(inside)
        assertFalse(mutex.isLocked)
    }

    @Test
    fun pageHintsStartUnlessTheFirstLoadFailed() {
        // Builds the hint task with the given REFRESH state on an Unconfined scope, runs it and
        // cancels the scope's job. It then reports whether a REFRESH hint came out, checking
        // events before hints.
        fun hinted(refresh: Any?): Boolean {
            val hints = Channel<Any?>(Channel.UNLIMITED)
            val events = Channel<Any?>(Channel.UNLIMITED)
            val job = Job()
            val scope = z4.A0_2(CoroutineScope(job + Dispatchers.Unconfined), events)
            runBlocking { CoroutineTask(null, null, null, z4.Y(hints, kotlinx.coroutines.flow.emptyFlow(), mapOf(app.paging.y_2.REFRESH to refresh)), 24).invoke(scope) }
            job.cancel()
            return (events.tryReceive().getOrNull() ?: hints.tryReceive().getOrNull()) == app.paging.y_2.REFRESH
        }
        // A NotLoadingState refresh lets hints start, while a refresh that failed with an
        // IOException keeps them from starting.
        assertTrue(hinted(app.paging.NotLoadingState))
        assertFalse(hinted(app.paging.LoadStateError(java.io.IOException("offline"))))
    }
}
