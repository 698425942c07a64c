/*
 * Exercises layout and coroutine helpers under Robolectric: a coroutine context element that
 * yields a zero motion scale, ordering and binding of scroll-capture candidates, a line-offset
 * cache keyed on offset and flags, scroll accumulation through a fling node, suspend-frame
 * bookkeeping, cancel listeners, and KindedLambda, whose integer kind selects what it computes
 * from its target and input. The tests share no state except the application context. Each test
 * builds its own inputs, often through candidate and flingNode, and asserts on returned or stored
 * values.
 */
package app.layout

import android.content.res.Configuration
import android.os.CancellationSignal
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import android.view.translation.TranslationRequestValue
import controls.StateController
import elements.FloatElement
import geometry.Bounds
import input.InputSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class LayoutTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every candidate spans x 0..10, so only depth and the vertical extent differ between them.
     */
    private fun candidate(depth: Int, top: Int, bottom: Int) =
        ScrollCaptureCandidate(properties.Node(), depth, Bounds(0, top, 10, bottom), layout.Coordinates())

    /** A fling node whose scroll action consumes half of each forward vertical delta and all of a backward one. */
    private fun flingNode(reversed: Boolean): FlingNode {
        val config = C1.k_2()
        // The delta is carried as raw float bits in a, so it is decoded with Float.fromBits before
        // the sign test; zero and negative deltas are handed back unchanged.
        val scrollBy: suspend (c1.b_2) -> c1.b_2 = { if (Float.fromBits(it.a.toInt()) > 0) c1.b_2(c1.b_2.f(0.5f, it.a)) else it }
        config.h(C1.j_2.e, scrollBy)
        config.h(C1.t_2.u, C1.i_2(reversed))
        return FlingNode(C1.o_2(1, config))
    }

    @Test
    fun identityElementScalesMotionToZeroInItsContext() = runBlocking {
        // The value is looked up by FloatElement.KEY, so the element has to register itself under
        // that key for the lookup inside withContext to find it.
        val scale = withContext(IdentityElement.INSTANCE) { coroutineContext[FloatElement.KEY]!!.floatValue() }
        assertEquals(0f, scale)
        // Folding visits exactly one element, so INSTANCE is a single element rather than a
        // combined context.
        assertEquals(1, (IdentityElement.INSTANCE as kotlin.coroutines.CoroutineContext).fold(0) { count, _ -> count + 1 })
        // Removing its own key has to leave the shared EmptyCoroutineContext instance, which is
        // checked by identity.
        assertSame(EmptyCoroutineContext, IdentityElement.INSTANCE.minusKey(FloatElement.KEY))
    }

    @Test
    fun candidatesSortByDepthThenViewportHeightAndBindToTheirVector() {
        val candidates = listOf(candidate(2, 0, 50), candidate(1, 0, 80), candidate(1, 10, 30))
        // The expected order, traced: both depth-1 candidates come before the depth-2 one, and
        // between them the 20-high candidate (10..30) comes before the 80-high one (0..80).
        val sorted = candidates.sortedWith(compareBy({ Selector.VALUE_SELECTOR(it) as Int }, { Selector.CHILD_VALUE_SELECTOR(it) as Int }))
        assertEquals(listOf(candidates[2], candidates[1], candidates[0]), sorted)
        val vector = M0.e_2()
        // The binder receives a receiver class, the vector instance, a method name and a JVM
        // signature; the final assertion requires each call to put its candidate into vector in
        // call order.
        val bind = ScrollCaptureBinder(1, 0, M0.e_2::class.java, vector, "add", "b(Ljava/lang/Object;)Z")
        sorted.forEach { bind(it) }
        assertEquals(sorted, vector.X.take(vector.Z))
    }

    @Test
    fun lineOffsetIsCachedUnderOffsetAndFlags() {
        val text = StaticLayout.Builder.obtain("ab\ncd", 0, 5, TextPaint(), 200).build()
        val accumulator = OffsetAccumulator(G1.j_2(text))
        assertEquals(text.getPrimaryHorizontal(4), accumulator.lineOffset(4, false, true, true))
        // The key is the offset times four plus low bits taken from the flags: offset 4 with these
        // flags gives 16 + 1 = 17.
        assertEquals(4 * 4 + 1, accumulator.cachedKey)
        // With accumulated overwritten, a second call that changes only the second flag returns
        // 99. So that flag is not part of the key, and a key hit returns the stored value without
        // recomputing it.
        accumulator.accumulated = 99f
        assertEquals(99f, accumulator.lineOffset(4, false, false, true))
        // upstream, offset 3 ends line 0: at a boundary
        accumulator.lineOffset(3, true, true, false)
        assertEquals(3 * 4 + 2, accumulator.cachedKey)
        accumulator.lineOffset(3, false, false, false)
        assertEquals(3 * 4 + 2, accumulator.cachedKey)
    }

    @Test
    fun accumulatedScrollSumsWhatTheFlingNodeConsumed() = runBlocking {
        val forward = OffsetAccumulator(0, FlingOffsetLambda(flingNode(false)))
        forward.accumulateOffset(10f)
        forward.accumulateOffset(4f)
        // Forward deltas are half consumed: 10 contributes 5 and 4 contributes 2, giving 7.
        assertEquals(7f, forward.accumulated)
        val reversed = OffsetAccumulator(0, FlingOffsetLambda(flingNode(true)))
        reversed.accumulateOffset(10f)
        // With reversed set, the same positive 10 is accumulated in full rather than halved.
        assertEquals(10f, reversed.accumulated)
    }

    @Test
    fun continuationFramesKeepTheResultAndResumeTheirOwner() {
        val capture = SuspendStateMachine(ScrollCaptureSource(), null)
        capture.invokeSuspend("frame")
        assertEquals("frame", capture.result)
        // Resuming the frame stores the given object as result and leaves label negative, that is,
        // with its sign bit set.
        assertTrue(capture.label < 0)
        val fling = FloatSuspendMachine(LineOffsetHolder { it }, null)
        // The float machine returns the value produced by its LineOffsetHolder lambda, an identity
        // here, and leaves label at 0.
        assertEquals(3f, fling.invokeSuspend(3f))
        assertEquals(0, fling.label)
    }

    @Test
    fun cancelListenersCancelTheJobOrEndTheInputMode() {
        val job = Job()
        // CancellationSignal.cancel runs the listener before it returns, so the job is already
        // cancelled on the next line.
        CancellationSignal().apply { setOnCancelListener(CancelListener(job, 0)) }.cancel()
        assertTrue(job.isCancelled)
        val session = InputSession().apply { controller = StateController() }
        CancelListener(session, 1).onCancel()
        // Kind 1 ends the input mode: both the controller's current mode and its completed mode
        // are expected to be NONE.
        assertEquals(modes.Mode.NONE, session.controller!!.mode)
        assertEquals(modes.Mode.NONE, session.controller!!.completed)
        // A null session with kind 1 must return normally; if it throws, the test fails.
        CancelListener(null, 1).onCancel()
    }

    @Test
    fun platformWrappersCarryTheirValues() {
        val builder = ViewApiCompat.newTranslationRequestBuilder(View(context).autofillId, 7L)
        ViewApiCompat.setTextValue(builder, TranslationRequestValue.forText("hola"))
        // The value set through setTextValue is read back from the built request under the
        // "android:text" key.
        assertEquals("hola", builder.build().getValue("android:text").text)
    }

    @Test
    fun kindedLambdasComputeFromTheirInput() {
        val list = mutableListOf<Any?>()
        // Kind 3 evaluates the float lambda, adds the result to the input list and returns add's
        // true.
        assertEquals(true, KindedLambda(object : o0.U_2 { override fun invoke() = 2.5f }, 3)(list))
        assertEquals(listOf(2.5f), list)
        assertEquals(true, KindedLambda("a", 8)("a"))
        assertEquals(false, KindedLambda("a", 8)("b"))
        val transition = c0.w0_2().apply { d.value = "open" }
        // Kind 10 answers false even though the input equals the transition's current value,
        // "open".
        assertEquals(false, KindedLambda(transition, 10)("open"))
        val state = K0.f0_2(null)
        val config = Configuration().apply { fontScale = 2f }
        // After the call, fontScale is changed to 1 but the stored value stays at 2, so kind 22
        // has to store a copy of the configuration rather than the object passed in.
        KindedLambda(state, 22)(config)
        config.fontScale = 1f
        assertEquals(2f, (state.value as Configuration).fontScale)
    }

    @Test
    fun oklabVectorBecomesAClampedSrgbColor() {
        val srgb = e1.d_2.t
        // L 1.3 is clamped to 1 and alpha 2 to 1: opaque white
        assertEquals(0xFFFFFFFFL shl 32, (KindedLambda(srgb, 9)(c0.p_2(2f, 1.3f, 0f, 0f)) as d1.s_2).a)
        assertEquals(0x80000000L shl 32, (KindedLambda(srgb, 9)(c0.p_2(0.5f, 0f, 0f, 0f)) as d1.s_2).a)
        val clamped = (KindedLambda(srgb, 9)(c0.p_2(1f, 0.6f, 0.5f, 0f)) as d1.s_2).a
        // Raising the third component from 0.5 to 0.9 must leave the result unchanged, while
        // lowering it to 0.2 must change it, so past some point that component is clamped rather
        // than scaled.
        assertEquals(clamped, (KindedLambda(srgb, 9)(c0.p_2(1f, 0.6f, 0.9f, 0f)) as d1.s_2).a)
        assertNotEquals(clamped, (KindedLambda(srgb, 9)(c0.p_2(1f, 0.6f, 0.2f, 0f)) as d1.s_2).a)
    }

    @Test
    fun completionHandlersEndWhatTheyWatch() {
        val signal = CancellationSignal()
        // Kind 0 treats its input as a completion cause: null leaves the signal alone and any
        // throwable cancels it.
        KindedLambda(signal, 0)(null)
        assertFalse(signal.isCanceled)
        KindedLambda(signal, 0)(RuntimeException())
        assertTrue(signal.isCanceled)
        val future = o5.SettableFuture()
        KindedLambda(o5.k_2(future), 17)(IllegalStateException(IllegalArgumentException("inner")))
        // The assertion reads the cause of whatever join throws and expects the inner exception's
        // message, not the outer one's.
        assertEquals("inner", runCatching { future.join() }.exceptionOrNull()!!.cause!!.message)
        val ended = mutableListOf<Any?>()
        val holder = object : v1.v0_2 {
            override val d = M0.e_2()
            override val b: () -> Any? = { ended.add("empty") }
        }
        val connection = K1.n_2().apply { b = "delegate" }
        holder.d.b(connection)
        // Ending the only registered connection is expected to close it with its delegate value
        // and to run holder.b exactly once.
        KindedLambda(holder, 26)(connection)
        assertEquals("delegate", connection.closed)
        assertEquals(listOf("empty"), ended)
        val pages = kotlinx.coroutines.channels.Channel<Any?>(1)
        KindedLambda(z4.A0_2(kotlinx.coroutines.GlobalScope, pages), 99)(null)
        // Kind 99 closes the channel it holds, so pages accepts no further sends.
        assertTrue(pages.isClosedForSend)
    }

    @Test
    fun snapshotWriteSignalIsSentOnce() {
        val signals = kotlinx.coroutines.channels.Channel<Any?>(2)
        // Each repeat builds a new KindedLambda, and the channel has room for two elements, so
        // capacity cannot explain why only one Unit arrives: kind 24 itself withholds the second
        // send.
        repeat(2) { KindedLambda(signals, 24)(null) }
        assertEquals(Unit, signals.tryReceive().getOrNull())
        assertTrue(signals.tryReceive().isFailure)
    }
}
