/*
 * Runs the service's binder interface end to end in one process. A RemoteProxy is connected to the
 * binder CommonService returns from onBind, so calls cross parcels as a remote client's would.
 * Results come back through ResultBinder, which resumes a suspended coroutine. Events and
 * callbacks arrive through EventReceiver and CallbackBinder on the service's own threads, so tests
 * poll with deadlines and guard shared lists. The service is stopped after every test, and
 * notification parameters are read from the shared VpnState flow.
 */
package app.vpn

import android.content.Intent
import app.ixravia.service.CallbackBinder
import app.ixravia.service.EventReceiver
import app.ixravia.service.ResultBinder
import com.telsara.ixravia.service.CommonService
import com.telsara.ixravia.service.models.NotificationParams
import com.telsara.ixravia.service.models.VpnOptions
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IpcTest {
    private val service = Robolectric.buildService(CommonService::class.java, Intent()).create().get()
    /** A client in another process: its calls travel through the binder CommonService gives. */
    private val proxy = RemoteProxy().apply { remote = service.onBind(Intent()) }

    @After
    fun stop() = service.stop()

    @Test
    fun startNotificationResultAndUptimeCodes() {
        // startVpn answers through ResultBinder, which resumes the coroutine with the start time;
        // the 5 s timeout bounds a start that never answers.
        val started = runBlocking { withTimeout(5000) { suspendCancellableCoroutine<Long> { proxy.startVpn(VpnOptions(false), 0, ResultBinder(it)) } } }
        assertTrue(started > 0)
        // requestResult must report the same start time, not a new one.
        assertEquals(started, runBlocking { suspendCancellableCoroutine<Long> { proxy.requestResult(ResultBinder(it)) } })
        // After sleeping 20 ms, uptime must be at least 20 and at most the wall time elapsed since
        // the start.
        Thread.sleep(20)
        val uptime = proxy.uptimeMillis
        assertTrue(uptime >= 20 && uptime <= System.currentTimeMillis() - started)
        proxy.showNotification(NotificationParams("Home", "Halt", true))
        assertEquals(NotificationParams("Home", "Halt", true), VpnState.notificationFlow.value)
        // A null notification resets the flow to default parameters instead of keeping the last
        // ones.
        proxy.showNotification(null)
        assertEquals(NotificationParams(), VpnState.notificationFlow.value)
    }

    /**
     * Polls every 10 ms for up to 5 s until the list has an entry, then returns a copy taken under
     * the lock, since writers run on other threads.
     */
    private fun <T> awaitFirst(list: MutableList<T>): List<T> {
        val deadline = System.currentTimeMillis() + 5000
        while (synchronized(list) { list.isEmpty() } && System.currentTimeMillis() < deadline) Thread.sleep(10)
        return synchronized(list) { list.toList() }
    }

    @Test
    fun eventAndCallbackCodes() {
        val events = ArrayList<String>()
        // Each event is recorded as type:payload; the streaming flag is ignored.
        proxy.registerEventListener(EventReceiver { type, payload, _ -> synchronized(events) { events.add("$type:${String(payload)}") } })
        service.start()
        assertEquals(listOf("core:{\"event\":\"started\",\"tun\":false}"), awaitFirst(events))
        service.stop()
        // Waits up to 5 s for the stopped event, so it arrives before the callback is registered.
        repeat(500) { if (synchronized(events) { events.size } < 2) Thread.sleep(10) }
        val texts = ArrayList<String>()
        proxy.registerCallback("core", CallbackBinder(ArrayList<Any?>(), { text: Any? -> synchronized(texts) { texts.add(text as String) } }))
        service.start()
        assertEquals(listOf("{\"event\":\"started\",\"tun\":false}"), awaitFirst(texts))
        Thread.sleep(200)
        // Once a callback is registered for core, the next start's message goes to it and not to
        // the event listener, so events keeps only the first start and stop.
        assertEquals(listOf("core:{\"event\":\"started\",\"tun\":false}", "core:{\"event\":\"stopped\"}"), events)
        // The extra 200 ms would have exposed a second delivery to the callback.
        assertEquals(1, texts.size)
    }

    @Test
    fun chunkedCallbackJoinsChunksAndAcksEach() {
        val received = ArrayList<Any?>()
        val acks = ArrayList<Int>()
        val chunks = ArrayList<Any?>()
        // CallbackBinder keeps each chunk in chunks and hands the joined text to the lambda only
        // when the final chunk arrives.
        val sender = CallbackProxy().apply { remote = CallbackBinder(chunks, { text: Any? -> received.add(text) }) }
        runBlocking {
            // The first chunk is not final: its ack resumes the coroutine, but nothing is
            // delivered yet.
            suspendCancellableCoroutine<Unit> { sender.sendPayload("ab".toByteArray(), false, AckStub(it, 0)) }
            acks.add(1)
            assertEquals(emptyList<Any?>(), received)
            // The final chunk is acked through an AckCallbackProxy, so the ack itself also crosses
            // a parcel.
            suspendCancellableCoroutine<Unit> { sender.sendPayload("cd".toByteArray(), true, AckCallbackProxy().apply { remote = AckStub(it, 0) }) }
            acks.add(2)
        }
        assertEquals(listOf("abcd"), received)
        assertEquals(listOf(1, 2), acks)
        assertEquals(2, chunks.size)
    }

    @Test
    fun eventAndResultProxiesDeliverThroughParcels() {
        val events = ArrayList<String>()
        val acked = runBlocking {
            suspendCancellableCoroutine<Unit> { cont ->
                EventProxy().apply { remote = EventReceiver { type, payload, streaming -> events.add("$type ${String(payload)} $streaming") } }
                    .sendEvent("log", "hi".toByteArray(), true, AckStub(cont, 0))
            }
        }
        assertEquals(Unit, acked)
        assertEquals(listOf("log hi true"), events)
        // ResultProxy parcels the long 7 to ResultBinder, which resumes the coroutine with it.
        assertEquals(7L, runBlocking { suspendCancellableCoroutine<Long> { ResultProxy().apply { remote = ResultBinder(it) }.onResult(7) } })
    }

    @Test
    fun coreRepliesReachTheAppsConsumers() {
        val remote = com.telsara.ixravia.service.RemoteService()
        val texts = java.util.Collections.synchronizedList(ArrayList<String>())
        // StringConsumer gets core replies prefixed with "now"; after the clear, only "later"
        // lines appear, so the second consumer takes over.
        remote.receive(proxy, "core", StringConsumer { texts.add("now $it") })
        service.start()
        assertEquals(listOf("now {\"event\":\"started\",\"tun\":false}"), awaitFirst(texts))
        service.stop()
        Thread.sleep(200) // the core's "stopped" message, which no one awaits, is delivered first
        texts.clear()
        remote.receive(proxy, "core", TextConsumer { texts.add("later $it") })
        service.start()
        assertEquals(listOf("later {\"event\":\"started\",\"tun\":false}"), awaitFirst(texts))
        val params = NotificationParams("Via", "Stop", false)
        // Running the start coroutine with params shows the notification parameters reach the
        // shared flow.
        runBlocking { app.ixravia.service.runLambda(ServiceStartCoroutine(proxy, null, params), this) }
        assertEquals(params, VpnState.notificationFlow.value)
    }
}
