/*
 * Drives MultiTask through many of its kinds under Robolectric, so Android classes such as the
 * application context and drawables behave as on a device. MultiTask takes two arguments and an
 * integer kind, and runs the branch that kind selects when it is invoked. Each test builds inputs
 * for one kind, calls run, and then checks the returned value or the side effects. Those side
 * effects land in got, in queued runnables, in a channel or in mutated lists. JUnit builds a fresh
 * instance for each test, so got starts empty every time.
 */
package app.tasks2

import android.graphics.drawable.Drawable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class MultiTaskTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Collects the values that callbacks hand back in the order they fire, so assertions check
     * both content and sequence.
     */
    private val got = ArrayList<Any?>()

    /**
     * Builds a MultiTask for one kind and invokes it at once, returning whatever that kind's
     * branch yields.
     */
    private fun run(first: Any?, second: Any?, kind: Int) = MultiTask(first, second, kind).invoke()

    /**
     * Element i of the descriptor is named p<i> and carries a JsonNames annotation with the i-th
     * alias. Kind 0 is then run with the default Json instance, so names("x", "y") maps x to 0 and
     * y to 1.
     */
    private fun names(vararg aliases: String) = run(buildClassSerialDescriptor("D") {
        aliases.forEachIndexed { i, alias -> element<Int>("p$i", listOf(JsonNames(alias))) }
    }, Json, 0)

    @Test
    fun jsonAliasesMapToElementsOnce() {
        assertEquals(mapOf("x" to 0, "y" to 1), names("x", "y"))
        // A repeated alias must be rejected: p1 offering 'x' clashes with p0, so a
        // SerializationException is expected instead of a map.
        val e = assertThrows(SerializationException::class.java) { names("x", "x") }
        // Compares the exception's superclass simple name plus the message cut before " in ", so
        // trailing location text in the message does not affect the assertion.
        assertEquals("JsonException: The suggested name 'x' for property p1 is already one of the names for property p0",
            e.javaClass.superclass.simpleName + ": " + e.message!!.substringBefore(" in "))
    }

    @Test
    fun gifIsRewrappedAndDecoded() {
        // Splits the hex text into two-character pieces and parses each as one byte.
        val gif = "47494638396103000200800000000000ffffff21f90400000000002c00000000030002000002024401003b".chunked(2).map { it.toInt(16).toByte() }
        // The bytes sit in an in-memory okio Buffer, paired with options built on the application
        // context, before kind 1 decodes them into a Drawable.
        val source = E5.B_2(E5.F_2(okio.Buffer().write(gif.toByteArray()), null, null), E5.Options(context))
        val image = run(source, Ref.BooleanRef(), 1) as Drawable
        assertEquals(listOf(3, 2), listOf(image.intrinsicWidth, image.intrinsicHeight))
    }

    @Test
    fun undispatchedBlockRunsBeforeLaunchReturns() {
        // The dispatcher's executor discards every task, so "ran" can only reach got if the block
        // runs on the calling thread before launch returns.
        MultiTask({ got.add("ran"); Unit }, CoroutineScope(Executor {}.asCoroutineDispatcher())).invoke()
        assertEquals(listOf("ran"), got)
    }

    @Test
    fun magnifierCentresOnTheDraggedLine() {
        // Runs kind 3 for a drag at horizontal position x and returns the packed long of the
        // resulting offset.
        fun centre(x: Float) = (run(F0.h0_2().apply {
            // Puts x's raw float bits in the high 32 bits of the long, leaving the low half zero.
            dragPosition = c1.b_2(x.toRawBits().toLong() shl 32)
            value = F0.FieldValue("abc", 0L)
            q.value = u0.E_2.c
            // The only line spans 0 to 100 horizontally with vertical values 10 and 30; the
            // expected y of 20 lies midway between them.
            d = F0.FieldState(F0.TextHolder(value), F0.LayoutProxy(F0.TextLayout(listOf(F0.Line(0, 0f, 100f, 10f, 30f)))))
        }, K0.f0_2(R1.l().apply { a = 41L shl 32 }), 3) as c1.b_2).a
        // At x = 50, inside the line, the result packs 50 and 20 as raw floats in the high and low
        // halves. At x = 130, past the line's end at 100, a fixed constant is expected instead.
        assertEquals(listOf((50f.toRawBits().toLong() shl 32) or 20f.toRawBits().toLong(), 9205357640488583168L), listOf(centre(50f), centre(130f)))
    }

    @Test
    fun credentialCallbacksHopToTheExecutor() {
        // Only onResult records anything, so errors never add entries to got.
        val callback = object : A2.k_2 {
            override fun a(error: Any?) {}
            override fun onResult(result: Any?) { got.add(result) }
        }
        val queued = ArrayList<Runnable>()
        // Queues runnables instead of running them, so the test can count what was posted before
        // anything executes.
        val executor = Executor { queued.add(it) }
        val response = androidx.credentials.GetCredentialResponse(androidx.credentials.PublicKeyCredential("{}"))
        run(executor, callback, 4)
        run(H2.c_2(context, android.os.ResultReceiver(null), executor, callback), response, 7)
        // Recording the queue size before draining shows that both callbacks were deferred: two
        // runnables are queued and got is still empty.
        got.add(queued.size)
        queued.forEach { it.run() }
        // The queue runs in posting order: kind 4 delivers null first, then kind 7 delivers the
        // response, both after the recorded size 2.
        assertEquals(listOf(2, null, response), got)
    }

    @Test
    fun changedSheetValueDropsOldEntriesAndCancelsPending() {
        val old = H0.f4_2()
        val pending = H0.Pending { item, _ -> got.add(item) }
        // Holds the old value and an unrelated string; after a real change only the old value
        // should leave the list.
        val entries = mutableListOf<Any?>(old, "kept")
        run(old, H0.b2_2(old, entries, pending), 6)
        run(old, H0.b2_2(H0.f4_2(), entries, pending), 6)
        // The first call, whose value equals old, changes nothing. The second, with a new value,
        // removes old from entries and passes pending itself to its own callback, so got holds it
        // exactly once.
        assertEquals(listOf("kept", pending), entries + got)
    }

    @Test
    fun preferenceFilesAreNamedAfterTheStore() {
        // Kind 11 must return the same SharedPreferences object the context gives for name p and
        // mode 0. Kind 12 must place a store named s at datastore/s.preferences_pb under the files
        // directory.
        assertEquals(context.getSharedPreferences("p", 0), run(context, "p", 11))
        assertEquals(java.io.File(context.filesDir, "datastore/s.preferences_pb"), run(context, U2.a_2("s"), 12))
    }

    @Test
    fun inspectorFindsTheGroupHoldingAValue() {
        val table = K0.SlotTable(intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 1), arrayOf("a", K0.I0_2("v")))
        // Kind 13 searches the composition for "v"; the boolean switches the search on or off, and
        // when off the result is an empty list.
        fun find(on: Boolean) = run(V0.b_2(V0.Composition(table, on, listOf("own"))), "v", 13) as List<*>
        // With the search on, the first entry is the composition's "own" tag and the second is a
        // record holding 1; with it off, the size is 0.
        assertEquals(listOf("own", 1, 0), listOf(find(true)[0], (find(true)[1] as V0.a_2).a, find(false).size))
    }

    @Test
    fun smallKindsHandTheirInputOn() {
        // Kinds 10, 14 and 18 each pass what the first argument holds on to the second: a key into
        // a consumer, a value into a channel, and a local lookup into a reference.
        val consumer = K0.z_2()
        run(Z.I_2().apply { a("k") }, consumer, 10)
        // Capacity 1 lets kind 14 send without a waiting receiver, so tryReceive can collect the
        // value afterwards.
        val channel = Channel<Any?>(1)
        run(mb.n_2(channel), "x", 14)
        val walker = Ref.ObjectRef<Any?>()
        run(walker, app.ui.handlers.C_2().apply { locals[s1.Z_2.a] = "d" }, 18)
        assertEquals(listOf("k", "x", "d"), listOf(consumer.value, channel.tryReceive().getOrNull(), walker.element))
    }
}
