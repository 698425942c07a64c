/*
 * Tests ObjectHolder, which changes behavior with the constructor it is built from. The cases
 * cover joining ints and building key flags, counting key-event replies, passing toolbar menu
 * events to the window, waiting capture requests, text direction, JSON writing, AE mode checks,
 * and sending billing log events.
 */
package app.camera

import adapters.KeyboardDispatcher
import android.hardware.camera2.CameraCaptureSession.CaptureCallback
import android.hardware.camera2.CameraCharacteristics
import android.widget.Toolbar
import characteristics.CharacteristicsWrapper
import com.google.android.gms.internal.play_billing.h2_2
import jsonwriter.CharArrayBuilder
import keyevents.KeyEventTracker
import logevents.LogEvent
import logtransport.EventTransport
import menu.MenuModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import textdirection.TextDirections
import toolbar.DecorToolbar
import toolbar.ToolbarHost
import toolbar.WindowCallback

@RunWith(RobolectricTestRunner::class)
class ObjectHolderTest {
    @Test
    fun joinsIntsAndBuildsFlagsOnce() {
        val text = StringBuilder()
        // accept appends each int, with ", " between them.
        ObjectHolder(text).apply { accept(null, 3); accept(null, 5) }
        assertEquals("3, 5", text.toString())
        // addKey(4) sets flag 4 in the built result. A second build on the same builder throws
        // IllegalStateException.
        val builder = ObjectHolder().apply { addKey(4) }
        assertTrue(builder.build().flags.get(4))
        assertThrows(IllegalStateException::class.java) { builder.build() }
    }

    @Test
    fun keyEventIsUnhandledWhenTheLastReplyDeclines() {
        var unhandled = 0
        val tracker = KeyEventTracker(KeyboardDispatcher { unhandled++ }, null, 2)
        // The first decline doesn't reach the dispatcher. The second holder's decline does. A
        // holder that has already replied throws when it replies again.
        val first = ObjectHolder(tracker, false).apply { onKeyEventHandled(false) }
        assertEquals(0, unhandled)
        ObjectHolder(tracker, false).onKeyEventHandled(false)
        assertEquals(1, unhandled)
        assertThrows(IllegalStateException::class.java) { first.onKeyEventHandled(true) }
    }

    @Test
    fun toolbarMenuReachesTheWindowAsFeature108() {
        val features = ArrayList<Int>()
        val window = object : WindowCallback {
            override fun onPanelClosed(featureId: Int, menu: MenuModel?) { features += featureId }
            override fun onMenuOpened(featureId: Int, menu: MenuModel?) = features.add(-featureId)
        }
        val holder = ObjectHolder(ToolbarHost(DecorToolbar(Toolbar(RuntimeEnvironment.getApplication())), window), false)
        // The window receives both events with feature id 108. onMenuOpened's call is recorded
        // negated, and it returns true.
        holder.onPanelClosed(MenuModel(), true)
        assertTrue(holder.onMenuOpened(null))
        assertEquals(listOf(108, -108), features)
    }

    @Test
    fun requestMonitorWaitsUntilCancelled() {
        val callback = object : CaptureCallback() {}
        // Built with false, the holder returns the callback unchanged. Built with true, it wraps
        // the callback, and combineFutures stays pending until cancel, after which target is
        // empty.
        assertSame(callback, ObjectHolder(false).wrapCaptureCallback(callback))
        val monitor = ObjectHolder(true)
        assertNotSame(callback, monitor.wrapCaptureCallback(callback))
        val all = monitor.combineFutures()
        assertFalse(all.result.isDone)
        monitor.cancel()
        assertTrue(all.result.isDone)
        assertEquals(emptyList<Any>(), monitor.target)
    }

    @Test
    fun rtlJsonAndAeMode() {
        val holder = ObjectHolder(TextDirections.firstStrong, true)
        // "1abc" gives false because its first strong character is Latin. "1שלום" gives true.
        // "123" has no strong character and gives true, matching the true passed to the
        // constructor.
        assertEquals(listOf(false, true, true), listOf("1abc", "1שלום", "123").map { holder.isRtlContext(it, it.length) })
        val writer = CharArrayBuilder()
        ObjectHolder(writer).apply { appendJsonString("a\"b\u0001"); appendChar(','); appendInt(7) }
        assertEquals("\"a\\\"b\\u0001\",7", String(writer.buffer, 0, writer.size))
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        assertFalse(ObjectHolder.hasAeMode6(CharacteristicsWrapper(characteristics)))
        // hasAeMode6 is false when the key is absent and true once the available modes include 6.
        shadowOf(characteristics).set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, intArrayOf(1, 6))
        assertTrue(ObjectHolder.hasAeMode6(CharacteristicsWrapper(characteristics)))
    }

    @Test
    fun billingEventsAreSentUnlessInitFailed() {
        val sent = ArrayList<LogEvent>()
        val event = h2_2()
        // Only one event ends up sent, and the exception from the third transport does not escape
        // logBillingEvent.
        ObjectHolder(EventTransport { e, _ -> sent += e }, false).logBillingEvent(event)
        ObjectHolder(EventTransport { e, _ -> sent += e }).logBillingEvent(event)
        ObjectHolder(EventTransport { _, _ -> error("down") }, false).logBillingEvent(event)
        assertEquals(listOf(event), sent.map { it.payload })
    }
}
