/*
 * Starts a Core that reads one end of a pipe, writes 1536 bytes into the other end and checks the
 * speed text: the bytes show once as upload, and the next read shows zero.
 */
package com.telsara.ixravia.service.models

import android.os.ParcelFileDescriptor
import com.telsara.ixravia.core.Core
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrafficTextTest {
    @Test
    fun speedTextFromTheBytesTheCoreMoved() {
        val core = Core()
        val (read, write) = ParcelFileDescriptor.createPipe()
        core.start(read.fileDescriptor, null, null) {}
        ParcelFileDescriptor.AutoCloseOutputStream(write).use { it.write(ByteArray(1536)) }
        val deadline = System.currentTimeMillis() + 5000
        // The count lags behind the write, so this polls for up to five seconds.
        while (core.getTraffic(false) != "{\"up\":1536,\"down\":0}" && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // 1536 / 1024 = 1.5, hence 1.5KB/s up.
        assertEquals("1.5KB/s\u2191  0B/s\u2193", core.getSpeedTrafficText(true))
        assertEquals("0B/s\u2191  0B/s\u2193", core.getSpeedTrafficText(true))
        core.stop()
        read.close()
    }
}
