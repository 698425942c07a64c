package camera

import org.junit.Assert.assertEquals
import org.junit.Test

class CameraFeatureTest {
    @Test
    fun featuresNameThemselvesAndPrint() {
        assertEquals(FeatureName.FPS_RANGE, FpsRangeFeature().featureName)
        assertEquals("FpsRangeFeature(minFps=60, maxFps=60)", FpsRangeFeature().toString())
        assertEquals(FeatureName.IMAGE_FORMAT, ImageFormatFeature().featureName)
        assertEquals("ImageFormatFeature(imageCaptureOutputFormat=JPEG_R)", ImageFormatFeature().toString())
        assertEquals(FeatureName.values().toList(), FeatureName.getEntries())
    }
}
