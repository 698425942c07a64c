/*
 * Tests ObjectAdapter, which changes behavior with the constructor it is built from. The cases
 * cover wrapping reader frames, reading a size from a flow, checking products, keeping the newest
 * loaded state, consent strings, offset mapping, quirk names, resolution equality, and a
 * crash-settings task that finishes only after both steps.
 */
package app.camera

import android.graphics.Rect
import android.util.Size
import app.camera.wrapper.ObjectAdapter
import app.image.SizeSource
import billing.ProductEntry
import camera.CompatEntry
import com.google.android.gms.internal.measurement.I1_2
import core.ConsentSource
import core.ConsentType
import core.FrameDetails
import crash.CrashModule
import crash.ReportController
import datastore.Closed
import datastore.Loaded
import imaging.ImageFrame
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.AppSettings
import text.OffsetBounds

@RunWith(RobolectricTestRunner::class)
class ObjectAdapterTest {
    @Test
    fun readerFramesComeWrappedWithoutTags() {
        // The adapter hands out the queued frame wrapped. It keeps timestamp 77 but reports an
        // empty tag map instead of the frame's own tags.
        val reader = I1_2(640, 480)
        reader.frames.add(object : ImageFrame {
            override fun getWidth() = 4
            override fun getHeight() = 3
            override fun getImageInfo() = FrameDetails(null, mapOf("tag" to 1), 77L)
            override fun close() {}
        })
        val info = ObjectAdapter(reader, 0).acquireLatestImage()!!.getImageInfo()
        assertEquals(listOf(77L, emptyMap<String, Any>()), listOf(info.getTimestamp(), info.tags))
    }

    @Test
    fun sizeIsTheFirstFromTheSizeFlow() {
        // Packs two floats into one Long: the raw bits of 10f go in the high 32 bits and the raw
        // bits of 20f in the low 32 bits.
        val packed = (10f.toRawBits().toLong() shl 32) or 20f.toRawBits().toLong()
        val adapter = ObjectAdapter(SizeSource(MutableStateFlow(c1.e_2(packed))), 0)
        // Passes the test's continuation straight to collectState. The result is the size taken
        // from the first flow value, which unpacks to 10 and 20.
        val size = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { adapter.collectState(it) } } as O5.i_2
        assertEquals(listOf(10, 20), listOf(size.a, size.b).map { (it as O5.a_2).a })
    }

    @Test
    fun productsMustBeGivenAndOfOneType() {
        val adapter = ObjectAdapter(0)
        // An empty list fails with the shown message. Mixing "subs" with "inapp" is rejected.
        // "subs" with "play_pass_subs" is accepted and becomes the delegate.
        assertEquals("Product list cannot be empty.", assertThrows(IllegalArgumentException::class.java) { adapter.validateProducts(arrayListOf()) }.message)
        assertThrows(IllegalArgumentException::class.java) { adapter.validateProducts(arrayListOf(ProductEntry("subs"), ProductEntry("inapp"))) }
        val products = arrayListOf(ProductEntry("subs"), ProductEntry("play_pass_subs"))
        adapter.validateProducts(products)
        assertEquals(products, adapter.delegate)
    }

    @Test
    fun loadedStateIsReplacedOnlyByANewerVersion() {
        val store = ObjectAdapter(22)
        val v3 = Loaded("a", 3)
        val v4 = Loaded("c", 4)
        store.setState(v3)
        // A Loaded state with the same version 3 doesn't replace v3, but version 4 does. Once the
        // delegate holds Closed, setState throws IllegalStateException.
        store.setState(Loaded("b", 3))
        assertSame(v3, store.getState())
        store.setState(v4)
        assertSame(v4, store.getState())
        (store.delegate as MutableStateFlow<Any?>).value = Closed()
        assertThrows(IllegalStateException::class.java) { store.setState(v4) }
    }

    @Test
    fun consentStringAndDateOffsets() {
        // After putConsent(AD_USER_DATA, -10), that type counts as MANIFEST. toString gives "1"
        // followed by each type's code in enum order, with the other types UNSET.
        val consent = ObjectAdapter(19).apply { putConsent(ConsentType.AD_USER_DATA, -10) }
        val codes = ConsentType.values().map { if (it == ConsentType.AD_USER_DATA) ConsentSource.MANIFEST else ConsentSource.UNSET }
        assertEquals("1" + codes.map { it.code() }.joinToString(""), consent.toString())
        val mapping = ObjectAdapter(OffsetBounds(2, 5, 8), 0)
        // With OffsetBounds(2, 5, 8), forward mapping gives 1→1, 3→4, 6→8 and 10→10. Back mapping
        // gives 1→1, 4→3, 8→6 and 10→8.
        assertEquals(listOf(1, 4, 8, 10), listOf(1, 3, 6, 10).map(mapping::mapPositionForward))
        assertEquals(listOf(1, 3, 6, 8), listOf(1, 4, 8, 10).map(mapping::mapPositionBack))
    }

    @Test
    fun quirkNamesAndResolutionEquality() {
        class A : CompatEntry
        class B : CompatEntry
        val quirk = androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk()
        // describeTypes joins the entries' simple class names with " | ". An adapter built on a
        // list adapter picks the CaptureSessionOnClosedNotCalledQuirk as its delegate and skips A.
        assertEquals("A | B", ObjectAdapter.describeTypes(ObjectAdapter(listOf(A(), B()))))
        assertSame(quirk, ObjectAdapter(ObjectAdapter(listOf(A(), quirk))).delegate)
        val info = ObjectAdapter(Size(4, 3), Rect(0, 0, 4, 3), 90)
        // Resolution entries compare by size, crop rectangle and rotation, so changing only the
        // rotation from 90 to 0 makes them unequal.
        assertEquals(info, ObjectAdapter(Size(4, 3), Rect(0, 0, 4, 3), 90))
        assertNotEquals(info, ObjectAdapter(Size(4, 3), Rect(0, 0, 4, 3), 0))
    }

    @Test
    fun crashSettingsTaskWaitsForBothSteps() {
        val queued = ArrayList<Runnable>()
        val crash = ObjectAdapter(CrashModule(ReportController { queued += it }), "")
        // With null settings the task is done at once. With settings it stays pending until the
        // runnables queued through ReportController have run.
        assertTrue(crash.requestSettings(null).result.isDone)
        val task = crash.requestSettings(AppSettings())
        assertFalse(task.result.isDone)
        queued.forEach { it.run() }
        assertTrue(task.result.isDone)
    }
}
