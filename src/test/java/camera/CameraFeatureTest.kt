/*
 * Checks the default settings that FpsRangeFeature and ImageFormatFeature print through toString,
 * in data-class form.
 */
package camera

import org.junit.Assert.assertEquals
import org.junit.Test

class CameraFeatureTest {
    @Test
    fun featuresPrintTheirSettings() {
        assertEquals("FpsRangeFeature(minFps=60, maxFps=60)", FpsRangeFeature().toString())
        assertEquals("ImageFormatFeature(imageCaptureOutputFormat=JPEG_R)", ImageFormatFeature().toString())
    }
}
