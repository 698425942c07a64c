/*
 * Tests MultiTypeHolder, one class whose constructor arguments select its role, under Robolectric
 * so that Android views, SQLite, resources and the package manager are real. Each test builds a
 * holder for one role and checks only that role. The roles are a platform-views channel,
 * touch-event polling, plugin replies, camera use cases and session release, work dependencies,
 * persisted installations, stack trace trimming, a stream seeker, name lookups, factories,
 * Retrofit converters and callbacks, RPC resend, emoji spans, word segments, view matrices,
 * scrolling and span groups. Several tests cast the shared primary and secondary fields to
 * whatever type that role keeps in them.
 */
package app.core

import android.content.pm.ServiceInfo
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.Spannable
import android.util.LongSparseArray
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import io.intercom.android.sdk.IntercomError
import java.util.PriorityQueue
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MultiTypeHolderTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Keeps the last outcome it received. An error is stored as a list of code, message and
     * details so that one assertion can check it.
     */
    private class Reply : V9.h_2 {
        var got: Any? = null
        override fun success(result: Any?) { got = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { got = listOf(errorCode, errorMessage, errorDetails) }
        override fun notImplemented() { got = "notImplemented" }
    }

    private enum class State { S0, S1, S2, S3, S4, S5 }

    @Test
    fun platformViewsChannelTakesDartsCalls() {
        val messenger = ja.b_2()
        // The same create call is made before and after the holder is built. Getting
        // notImplemented only before shows that building the holder registers a handler on the
        // channel.
        val before = Reply().also { messenger.call("flutter/platform_views_2", ra.m_2("create", null), it) }
        MultiTypeHolder(messenger)
        val after = Reply().also { messenger.call("flutter/platform_views_2", ra.m_2("create", null), it) }
        assertEquals("notImplemented", before.got)
        assertNotEquals("notImplemented", after.got)
    }

    @Test
    fun pollTouchEventGivesTheEventOfItsTimestampAndDropsOlderOnes() {
        val holder = MultiTypeHolder(16)
        // Timestamps 1 and 2 go into both the primary sparse array and the secondary priority
        // queue.
        val events = holder.primary as LongSparseArray<MotionEvent>
        val (first, second) = List(2) { MotionEvent.obtain(0, it.toLong(), 0, 0f, 0f, 0) }
        events.put(1, first); events.put(2, second)
        (holder.secondary as PriorityQueue<Long>).addAll(listOf(1L, 2L))
        // Polling timestamp 2 returns the second event and also drops the older event 1, leaving
        // the array empty.
        assertSame(second, holder.pollTouchEvent(ha.C_2(2)))
        assertEquals(0, events.size())
    }

    @Test
    fun intercomStatusBecomesThePluginsReply() {
        val reply = Reply()
        MultiTypeHolder(reply, Ja.a_2(), 0).onSuccess()
        assertEquals("User updated", reply.got)
        MultiTypeHolder(reply, Ja.a_2(), 0).onFailure(IntercomError(7, "no user"))
        // A failure becomes an error call with the code as a string, the message, and a map
        // holding both.
        assertEquals(listOf("7", "no user", mapOf("code" to 7, "message" to "no user")), reply.got)
    }

    @Test
    fun useCaseAttachStateAnswersFromItsAttachedAndActiveFlags() {
        val holder = MultiTypeHolder("cam")
        val infos = holder.secondary as LinkedHashMap<String, J.M0_2>
        fun info(attached: Boolean, active: Boolean) = J.M0_2(J.z0_2(), J.P0_2(), J.k_2(), emptyList()).apply { e = attached; f = active }
        infos["a"] = info(true, true); infos["b"] = info(true, false); infos["c"] = info(false, true)
        // Updating b, which exists, leaves it attached. Updating the unknown x does not make it
        // attached, and c was never attached.
        for (name in listOf("b", "x")) holder.updateUseCase(name, J.z0_2(), J.P0_2(), J.k_2(), emptyList())
        assertEquals(listOf(true, false, false), listOf("b", "c", "x").map { holder.isUseCaseAttached(it) })
        // Only a is both active and attached. The full list holds the attached a and b but leaves
        // out c, which is active but not attached.
        assertEquals(listOf(infos["a"]!!.a), holder.getActiveAttachedUseCases().configs)
        assertEquals(listOf(infos["a"]!!.a, infos["b"]!!.a), holder.getAllUseCases().configs)
        assertEquals(listOf(infos["a"]!!.b, infos["b"]!!.b), holder.getActiveUseCaseIds().toList())
    }

    @Test
    fun releasedSessionClosesTheDeviceOnceNoneRemains() {
        val camera = w.y_2()
        val session = app.camera3.Q_2()
        var closed = 0
        camera.B0[session] = Unit
        camera.v0 = AutoCloseable { closed++ }
        camera.p0 = State.S0
        // Across two successes, the first in S0 and the second in S5, the closer runs exactly once
        // and v0 ends null.
        MultiTypeHolder(session, camera, 0).onSuccess(null)
        camera.p0 = State.S5
        MultiTypeHolder(session, camera, 0).onSuccess(null)
        assertEquals(1, closed)
        assertNull(camera.v0)
    }

    @Test
    fun workDependenciesAreQueriedAndStopWorkRunsOnTheTaskExecutor() {
        // create(null) opens an in-memory database that holds only the table the query reads.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE dependency (work_spec_id TEXT, prerequisite_id TEXT)")
        db.execSQL("INSERT INTO dependency VALUES ('a', 'p'), ('b', 'p'), ('c', 'q')")
        // Only a and b depend on p; c's prerequisite q does not match.
        assertEquals(listOf("a", "b"), MultiTypeHolder(WorkDatabase_Impl(db)).getDependentWorkIds("p"))
        val processor = p5.e_2()
        val id = p5.j_2("w", 0)
        // The executor runs its task inline, so stopWork has reached the processor before the
        // assertion. The reason 5 passes through unchanged.
        MultiTypeHolder(processor, com.google.firebase.messaging.t_2 { it.run() }).stopWork(id, 5)
        assertEquals(mapOf(id to 5), processor.stopped)
    }

    @Test
    fun installationIsWrittenAndReadBackOrDefaultsWhenBad() {
        val entry = s9.b_2("fid", s9.d_2.REGISTERED, "auth", "refresh", 60, 100, null)
        val holder = MultiTypeHolder(K8.g_2(context, "key"))
        // A second holder with the same key reads the entry back, which shows it went through the
        // data file and not through memory.
        holder.writeInstallation(entry)
        assertEquals(entry, MultiTypeHolder(K8.g_2(context, "key")).readInstallation())
        assertEquals("PersistedInstallation.key.json", holder.getDataFile().name)
        holder.getDataFile().writeText("{bad")
        // Unparsable JSON reads back as an entry in ATTEMPT_MIGRATION state with null strings and
        // zero numbers instead of throwing.
        assertEquals(s9.b_2(null, s9.d_2.ATTEMPT_MIGRATION, null, null, 0, 0, null), holder.readInstallation())
    }

    @Test
    fun longStackTracesAreTrimmed() {
        val frames = Array(2000) { StackTraceElement("C", "m$it", null, it) }
        val keepsAll = object : e9.a_2 { override fun d(elements: Array<StackTraceElement>) = elements }
        val holder = MultiTypeHolder(arrayOf(keepsAll))
        val trimmed = holder.d(frames)
        // From 2000 frames the result keeps 1024. Indices 0 to 511 are the first 512 frames, and
        // indices 512 to 1023 are the last 512, m1488 to m1999.
        assertEquals(listOf(1024, "m0", "m511", "m1488", "m1999"), listOf(trimmed.size) + listOf(0, 511, 512, 1023).map { trimmed[it].methodName })
        val short = frames.copyOfRange(0, 1024)
        // An array of exactly 1024 frames comes back as the same instance.
        assertSame(short, holder.d(short))
    }

    @Test
    fun psSeekerReportsWhereTheTargetTimeLies() {
        val scr = 90_000L
        // scr is split into pieces of 3, 15 and 15 bits, each followed by a set marker bit, with
        // further set bits at the top and bottom.
        val bits = (1L shl 46) or (scr ushr 30 shl 43) or (1L shl 42) or (scr ushr 15 and 0x7FFF shl 27) or (1L shl 26) or
            (scr and 0x7FFF shl 11) or (1L shl 10) or 1L
        // The pack is 4 start bytes, the low 48 bits of bits with the high byte first, and 4 more
        // bytes: 14 bytes in all.
        val pack = byteArrayOf(0, 0, 1, 0xBA.toByte()) + ByteArray(6) { (bits ushr 40 - 8 * it).toByte() } + byteArrayOf(0, 0, 3, 0)
        val seeker = MultiTypeHolder(q3.t_2())
        val under = seeker.k(I3.o_2(pack, 0), 2_000_000)
        val over = seeker.k(I3.o_2(pack, 0), 500_000)
        // A target of 2_000_000, past the pack's time, gives type -2 at position 14, the end of
        // the pack. A target of 500_000 gives -1 at position 0. Both report the time 1_000_000.
        assertEquals(listOf(-2L, 1_000_000L, 14L, -1L, 1_000_000L, 0L), listOf(under, over).flatMap { listOf(it.type.toLong(), it.time, it.position) })
    }

    @Test
    fun stringsAndTransportBackendsAreFoundByName() {
        val strings = MultiTypeHolder(context, 18)
        // A known resource name resolves to its string, and an unknown one gives null instead of
        // throwing.
        assertEquals(listOf("Google Play services has a problem.", null), listOf("common_google_play_services_unknown_issue", "no_such").map { strings.getString(it) })
        shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = TransportBackendDiscovery::class.java.name
            // The metadata key is "backend:" plus the factory class name, and its value lists the
            // names that factory serves. So "other" maps to that factory and "none" maps to
            // nothing.
            metaData = Bundle().apply { putString("backend:" + CctBackendFactory::class.java.name, "cct, other") }
        })
        val backends = MultiTypeHolder(context, 3)
        assertTrue(backends.getBackendFactory("other") is CctBackendFactory)
        assertNull(backends.getBackendFactory("none"))
    }

    @Test
    fun factoriesBuildTheirObjectsFromTheirProviders() {
        val source = z9.b_2()
        // The first factory passes its provider's result and the given context. The second passes
        // the schema provider's result but the names provider itself, not its value.
        val sessions = MultiTypeHolder(La.a_2 { source }, B9.c_2(Dispatchers.IO), 1).get() as C9.d_2
        assertEquals(listOf(source, Dispatchers.IO), listOf(sessions.source, sessions.context))
        val schema = V6.k_2()
        val names = La.a_2 { "pkg" }
        val store = MultiTypeHolder(La.a_2 { schema }, names, 3).get() as V6.i_2
        assertEquals(listOf(schema, names), listOf(store.schema, store.packageName))
    }

    @Test
    fun retrofitBodiesAreDecodedAndCallbacksRunOnTheCallsExecutor() {
        val converter = MultiTypeHolder(ListSerializer(Int.serializer()), x9.c_2(Json), 0)
        // The body bytes are parsed as JSON into a list of ints using the given serializer.
        assertEquals(listOf(1, 2), converter.e(Db.T_2("[1,2]".toByteArray())))
        val got = ArrayList<Any?>()
        val call = mc.m_2 { got.add("executor"); it.run() }
        val callback = object : mc.h_2 {
            override fun onResponse(call: mc.e_2, response: mc.L_2) { got.addAll(listOf(call, response.body)) }
            override fun onFailure(call: mc.e_2, e: Throwable) { got.addAll(listOf(call, e.message)) }
        }
        val forwarding = MultiTypeHolder(callback, call, 0)
        forwarding.onResponse(object : mc.e_2 {}, mc.L_2("body"))
        forwarding.onFailure(object : mc.e_2 {}, Exception("down"))
        // Responses and failures both pass through the call's executor first, which logs
        // "executor". The callback then receives the holder's own call, not the one passed to
        // onResponse or onFailure.
        assertEquals(listOf("executor", call, "body", "executor", call, "down"), got)
    }

    @Test
    fun rpcResendsWhenTheAnswerAsksForTheMessenger() {
        val rpc = g7.b_2 { Bundle(it).apply { putString("answer", "resent") } }
        val holder = MultiTypeHolder(rpc, Bundle().apply { putString("k", "v") }, 0)
        val plain = U7.i_2(Bundle(), null)
        // An answer without google.messenger comes back as the same instance.
        assertSame(plain, holder.i(plain))
        // An answer that carries google.messenger causes the request to be sent again. The new
        // answer keeps the original k and gains the rpc's answer key.
        val resent = (holder.i(U7.i_2(Bundle().apply { putString("google.messenger", "m") }, null)) as U7.i_2).g() as Bundle
        assertEquals(listOf("v", "resent"), listOf(resent.getString("k"), resent.getString("answer")))
    }

    @Test
    fun emojiSpansWordSegmentsAndViewToWindowMatrix() {
        val emoji = MultiTypeHolder(null, null, 0)
        // After the first match over 0 to 1 of "ab" no spanned text exists, so c() is null. The
        // second match, over 1 to 3 of "a:)b", yields exactly one span.
        assertTrue(emoji.m("ab", 0, 1, X2.v_2(4)))
        assertNull(emoji.c())
        assertTrue(emoji.m("a:)b", 1, 3, X2.v_2(0)))
        val text = emoji.c() as Spannable
        // The span covers 1 to 3 with flags 33, which is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        assertEquals(listOf(1, 3, 33), text.getSpans(0, 4, X2.w_2::class.java).single().let { listOf(text.getSpanStart(it), text.getSpanEnd(it), text.getSpanFlags(it)) })
        val words = MultiTypeHolder("hello world", B8.p_2("hello world"), 0)
        // "hello world" has word boundaries at 0, 5, 6 and 11; the four lookups are expected to
        // give 6, 5, 6 and 5.
        assertEquals(listOf(6, 5, 6, 5), listOf(words.a(0), words.b(11), words.g(11), words.j(0)))
        val root = FrameLayout(context)
        val child = View(context).also { root.addView(it); it.layout(10, 20, 30, 40) }
        // The matrix starts as all 9s, which proves every checked entry is overwritten. A child
        // laid out at 10, 20 gives 1 and 0 in the first entries and 10, 20 in entries 12 and 13.
        val matrix = FloatArray(16) { 9f }
        MultiTypeHolder(FloatArray(16)).f(child, matrix)
        assertEquals(listOf(1f, 0f, 10f, 20f), listOf(matrix[0], matrix[1], matrix[12], matrix[13]))
    }

    @Test
    fun scrollDeltaAnimatesFromMinusTheDeltaToZero() {
        val holder = MultiTypeHolder(20)
        val start = holder.secondary
        val queued = ArrayList<Runnable>()
        val scope = CoroutineScope(Executor { queued.add(it) }.asCoroutineDispatcher())
        // A delta of 0.5 leaves secondary unchanged. A delta of 5 replaces it with a state that
        // starts at -5 and reaches 0 once the queued coroutine work has run.
        holder.scrollBy(0.5f, R1.c_2(1f), scope)
        assertSame(start, holder.secondary)
        holder.scrollBy(5f, R1.c_2(1f), scope)
        val state = holder.secondary as c0.l
        assertEquals(-5f, state.Y.getValue())
        // toList copies the queue first because running the tasks can add new ones to it.
        queued.toList().forEach { it.run() }
        assertEquals(0f, state.Y.getValue())
    }

    @Test
    fun spanGroupsAreCountedAndCleared() {
        // 5 items in groups of 2 give 2 and 6 items give 3, so the count is the whole-number
        // quotient.
        assertEquals(listOf(2, 3), listOf(MultiTypeHolder.countGroups(5, 2), MultiTypeHolder.countGroups(6, 2)))
        val holder = MultiTypeHolder(3)
        (holder.primary as SparseIntArray).put(1, 2)
        holder.clear()
        assertEquals(0, (holder.primary as SparseIntArray).size())
    }
}
