/*
 * Runs the VPN service under Robolectric, with TunShadow replacing the tunnel, and checks its
 * foreground notification. The title follows the profile name, the text shows upload and download
 * speed, and the single action carries the stop text and stops the service when sent. Content is
 * supplied through VpnState's shared options and notificationFlow before start, and is changed
 * afterwards through the same flow.
 */
package app.service.notification

import android.app.Notification
import android.os.Looper
import app.vpn.VpnState
import com.telsara.ixravia.service.VpnService
import com.telsara.ixravia.service.models.NotificationParams
import com.telsara.ixravia.service.models.VpnOptions
import launcher.TunShadow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TunShadow::class])
class NotificationTest {
    /**
     * Polls the last foreground notification every 20 ms, idling the main looper first, until the
     * predicate accepts one; after five seconds it fails.
     */
    private fun awaitNotification(service: VpnService, test: (Notification) -> Boolean): Notification {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val shown = shadowOf(service).lastForegroundNotification
            if (shown != null && test(shown)) return shown
            Thread.sleep(20)
        }
        throw AssertionError("no such notification")
    }

    @Test
    fun showsProfileSpeedAndOneStopActionThatStops() {
        val service = Robolectric.buildService(VpnService::class.java).create().get()
        // Options and notification params are placed in the shared VpnState before start, so the
        // first notification already reflects them.
        VpnState.options = VpnOptions(true, "Home", listOf("172.19.0.1/30"))
        VpnState.notificationFlow.value = NotificationParams("Home", "Stop", false)
        service.start()
        // Writing 2048 bytes into the shadowed tunnel is expected to show as 2KB/s upload (2048 /
        // 1024 = 2), while nothing comes back, hence 0B/s down.
        TunShadow.packets!!.write(ByteArray(2048))
        val shown = awaitNotification(service) { it.extras.getCharSequence("android.text").toString().startsWith("2KB/s") }
        assertEquals("Home", shown.extras.getCharSequence("android.title").toString())
        assertEquals("2KB/s\u2191  0B/s\u2193", shown.extras.getCharSequence("android.text").toString())
        // Exactly one action is built, and its title is the stop text.
        assertEquals(listOf("Stop"), shown.actions.map { it.title.toString() })
        assertEquals(1, shadowOf(service).lastForegroundNotificationId)
        // A new value on notificationFlow must retitle both the notification and its action
        // without a restart.
        VpnState.notificationFlow.value = NotificationParams("Work", "Halt", false)
        // The builder, and so the notification it returns, is updated in place: title and action are awaited together.
        awaitNotification(service) { it.extras.getCharSequence("android.title") == "Work" && it.actions.map { a -> a.title.toString() } == listOf("Halt") }
        // Sending the action's intent and idling the looper runs the stop path: the start time
        // returns to 0, stopSelf is called and the foreground state ends.
        shown.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, service.getStartTime())
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(service).isForegroundStopped)
    }
}
