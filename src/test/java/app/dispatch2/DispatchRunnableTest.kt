/*
 * Runs DispatchRunnable against several platform and library integrations and checks each side
 * effect once run() returns. The runnable is built either from a captured object and a case number
 * or from two objects. The cases cover writing user keys to a metadata file, reporting the network
 * type to an event sink and the lifecycle events of a process owner. They also cover saving a
 * queue to shared preferences, finishing a timed-out request, restarting a bandwidth estimate and
 * delivering a player message. The last two are one-shot tasks and cancelling a worker's job.
 * Robolectric supplies the application, the connectivity service and shared preferences.
 */
package app.dispatch2

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.widget.f1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.N_2
import androidx.lifecycle.p_2
import androidx.lifecycle.r_2
import bandwidth.BandwidthListener
import bandwidth.BandwidthMeter
import connectivity.Connectivity
import connectivity.ConnectivityCallback
import connectivity.EventSink
import java.io.File
import java.lang.ref.WeakReference
import java.nio.file.Files
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import mediacommon.NetworkTypeListener
import mediacommon.NetworkTypeObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import playback.PlayerInternals
import playback.TargetMessage
import shared.EditorRef
import store.ValueHolder
import tasks.CompletionSource

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun crashlyticsKeysWrittenWhileMarked() {
        val dir = Files.createTempDirectory("meta").toFile()
        val store = KeyValueStore().apply { data["user"] = "42" }
        val marked = AtomicMarkableReference(store, true)
        val metadata = f1_2().apply { X = MetadataWriter(dir); Z = "s1" }
        // The reference starts marked. After run, dir/s1/keys holds the store's data as JSON and
        // the mark is cleared.
        DispatchRunnable(EditorRef(false, marked, AtomicReference<Any?>(1), metadata), 0).run()
        assertEquals("{\"user\":\"42\"}", File(dir, "s1/keys").readText())
        assertFalse(marked.isMarked)
    }

    @Test
    fun connectivityTypeGoesToTheSink() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The shadow reports the active network as Wi-Fi with internet, so the sink receives a
        // single event whose list holds only wifi.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, caps)
        val sent = ArrayList<Any?>()
        DispatchRunnable(ConnectivityCallback(Connectivity(manager), EventSink { sent.add(it) }), 2).run()
        assertEquals(listOf(listOf("wifi")), sent)
    }

    @Test
    fun processOwnerSendsPauseThenStop() {
        val owner = N_2(r_2(Lifecycle.State.CREATED))
        DispatchRunnable(owner, 3).run()
        // Starting from CREATED, the owner must record ON_PAUSE before ON_STOP, in that order.
        assertEquals(listOf(p_2.ON_PAUSE, p_2.ON_STOP), owner.q0.events)
        assertTrue(owner.o0)
    }

    @Test
    fun preferencesQueueJoinedWithSeparator() {
        val prefs = app.getSharedPreferences("q", 0)
        // Every queued item is followed by the separator, so a and b are stored as a,b, with a
        // trailing comma.
        DispatchRunnable(ValueHolder(null, prefs, "queue", ",", ArrayDeque(listOf("a", "b"))), 6).run()
        assertEquals("a,b,", prefs.getString("queue", null))
    }

    @Test
    fun fcmTimeoutFinishesTheRequest() {
        val source = CompletionSource()
        // Running this case must leave the completion source complete, so anything waiting on it
        // is released.
        DispatchRunnable(com.google.firebase.messaging.F_2(Intent("SEND"), source), 7).run()
        assertTrue(source.isComplete)
    }

    @Test
    fun networkChangeRestartsTheBandwidthEstimate() {
        // The observer reports network type 2, which matches the seeded initial bitrate of 5000,
        // and 9 bytes are already counted. The change records one sample (0, 9, 5000), resets the
        // byte count to 0 and takes the country code from the default locale in upper case.
        val meter = BandwidthMeter(null, false).apply { initialBitrates[2] = 5_000L; sampleBytesTransferred = 9 }
        DispatchRunnable(NetworkTypeListener(WeakReference(BandwidthListener(meter)), NetworkTypeObserver(2)), 16).run()
        assertEquals(listOf(Triple(0, 9L, 5_000L)), meter.samples)
        assertEquals(0L, meter.sampleBytesTransferred)
        assertEquals(java.util.Locale.getDefault().country.uppercase(), meter.countryCode)
    }

    @Test
    fun playerMessageDeliveredAndMarked() {
        val got = ArrayList<Any?>()
        val message = TargetMessage({ type, payload -> got.add(type to payload) }, 3, "p")
        // The message's target receives type 3 and payload p, and the message is then marked
        // processed.
        DispatchRunnable(PlayerInternals(), message).run()
        assertEquals(listOf(3 to "p"), got)
        assertTrue(message.processed)
    }

    @Test
    fun pendingTaskRunsOnce() {
        var runs = 0
        val task = tasks.PendingTask().apply { runnable = Runnable { runs++ } }
        // Across two dispatches the task's runnable runs once.
        repeat(2) { DispatchRunnable(task, 8).run() }
        assertEquals(1, runs)
    }

    @Test
    fun workerJobCancelledOnlyOnMarker() {
        val worker = androidx.work.CoroutineWorker()
        DispatchRunnable(worker, 14).run()
        assertFalse(worker.p0.job.isCancelled)
        // A run with no marker leaves the job alive. Once a CancellationMarker is stored on
        // worker.q0, the next run cancels the job.
        worker.q0.X = futures.CancellationMarker()
        DispatchRunnable(worker, 14).run()
        assertTrue(worker.p0.job.isCancelled)
    }
}
