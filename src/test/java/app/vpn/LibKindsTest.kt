/*
 * Checks further kinds of MultiLambda, ServiceStartCoroutine and FlowMapper, each chosen by a
 * trailing integer. It uses packed float offsets, small in-memory preference maps and wrapped read
 * results.
 */
package app.vpn

import app.ixravia.service.runLambda
import app.service.notification.FlowMapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibKindsTest {
    /**
     * Packs two floats into a long, x's raw bits in the high half and y's in the low half. The
     * mask stops a negative y from filling the high half through sign extension.
     */
    private fun packed(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @Test
    fun multiLambdaScalesOffsetsAndShutsDownRecomposer() {
        val size = K0.f0_2(c1.e_2(packed(0f, 0f)))
        // Kind 15 multiplies the incoming offset by the scale 2 and stores it: (10, 4) becomes
        // (20, 8).
        MultiLambda(K0.f0_2(2f), size, 15).invoke(c1.e_2(packed(10f, 4f)))
        assertEquals(packed(20f, 8f), (size.value as c1.e_2).a)
        val recomposer = K0.F0_2()
        val cause = IllegalStateException("cause")
        // Kind 20 keeps the first cause, attaches the later exception to it as suppressed, and
        // leaves the recomposer ShutDown.
        MultiLambda(recomposer, cause, 20).invoke(IllegalArgumentException("other"))
        assertSame(cause, recomposer.d)
        assertEquals(1, cause.suppressed.size)
        assertEquals(K0.D0_2.ShutDown, recomposer.t.value)
    }

    @Test
    fun serviceStartCoroutineLibraryBodies() = runBlocking {
        // Compared against 5, the value 3 gives true and 6 gives false.
        assertEquals(true, runLambda(ServiceStartCoroutine(R2.e_2("x", 5), null, 4), R2.e_2("y", 3)))
        assertEquals(false, runLambda(ServiceStartCoroutine(R2.e_2("x", 5), null, 4), R2.e_2("y", 6)))
        val prefs = V2.a_2(mutableMapOf(V2.d_2("a") to 1, V2.d_2("b") to 2), false)
        // Kind 5 is true when a listed key is present, as b is; an empty set matches nothing.
        assertEquals(true, runLambda(ServiceStartCoroutine(setOf("b", "c"), null, 5), prefs))
        assertEquals(false, runLambda(ServiceStartCoroutine(emptySet<String>(), null, 5), prefs))
        // Kind 10 removes the listed keys from the map, leaving only b.
        runLambda(ServiceStartCoroutine(listOf("a"), null, 10), prefs)
        assertEquals(setOf(V2.d_2("b")), prefs.a().keys)
        assertEquals(42, runLambda(ServiceStartCoroutine({ 42 }, null, 8), this))
    }

    @Test
    fun flowMapperLibraryModes() = runBlocking {
        val out = ArrayList<Any?>()
        // The first offset rounds to a zero height and emits nothing; the second rounds to 100 by
        // 51, so out holds a single size.
        FlowMapper({ out.add(it) }, 3).emit(c1.e_2(packed(100.4f, 0.4f)))
        FlowMapper({ out.add(it) }, 3).emit(c1.e_2(packed(100.4f, 50.6f)))
        val size = out.single() as O5.i_2
        assertEquals(listOf(100, 51), listOf((size.a as O5.a_2).a, (size.b as O5.a_2).a))
        // Kinds 5 and 7 unwrap the data value and the key set; a failure wrapper rethrows its
        // exception unchanged.
        FlowMapper({ out.add(it) }, 5).emit(R2.e_2("data", 1))
        FlowMapper({ out.add(it) }, 7).emit(V2.a_2(mutableMapOf(V2.d_2("k") to 1), true))
        assertEquals(listOf("data", setOf(V2.d_2("k"))), out.drop(1))
        val failure = IllegalStateException("read")
        assertSame(failure, runCatching { FlowMapper({}, 5).emit(R2.X_2(failure)) }.exceptionOrNull())
    }
}
