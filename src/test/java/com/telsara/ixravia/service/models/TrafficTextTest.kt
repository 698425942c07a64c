package com.telsara.ixravia.service.models

import com.telsara.ixravia.core.Core
import formatting.formatRate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrafficTextTest {
    private fun coreAnswering(json: String) = object : Core() {
        override fun getTraffic(reset: Boolean) = json
    }

    @Test
    fun speedTextFromTheCoresTraffic() {
        assertEquals("1KB/s\u2191  2KB/s\u2193", coreAnswering("{\"up\":1024,\"down\":2048}").getSpeedTrafficText(true))
        assertEquals("", coreAnswering("{bad").getSpeedTrafficText(true))
    }

    @Test
    fun ratesUseBinaryUnits() {
        assertEquals("512B", 512L.formatRate())
        assertEquals("1.5KB", 1536L.formatRate())
        assertEquals("3MB", (3L * 1024 * 1024).formatRate())
    }
}
