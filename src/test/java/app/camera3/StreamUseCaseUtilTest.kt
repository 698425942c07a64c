/*
 * Tests StreamUseCaseUtil in two ways: its support check for use cases 4 and 3 against capture
 * types and their companion surfaces, and its helper that writes the use-case option into a config
 * only when the value differs.
 */
package app.camera3

import J.R0_2
import android.os.Build
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers.setStaticField

@RunWith(RobolectricTestRunner::class)
class StreamUseCaseUtilTest {
    private fun supported(type: R0_2, useCase: Long, surfaces: List<R0_2> = emptyList()) =
        StreamUseCaseUtil.isStreamUseCaseSupported(type, useCase, surfaces)

    @Test
    fun useCasesFollowTheTablesFromApi33() {
        assertEquals(listOf(true, false), listOf(R0_2.IMAGE_ANALYSIS, R0_2.IMAGE_CAPTURE).map { supported(it, 4L) })
        assertTrue(supported(R0_2.STREAM_SHARING, 3L, listOf(R0_2.VIDEO_CAPTURE, R0_2.PREVIEW)))
        assertFalse(supported(R0_2.STREAM_SHARING, 3L, listOf(R0_2.PREVIEW)))
        // SDK_INT is forced to 32 to show that support is refused below API 33. The finally block
        // sets it back to 35, so later tests in the same sandbox see that level even if the
        // assertion fails.
        setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            assertFalse(supported(R0_2.IMAGE_ANALYSIS, 4L))
        } finally {
            setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun useCaseOptionIsSetOnlyWhenItChanges() {
        val applied = StreamUseCaseUtil.applyStreamUseCase(J.j0_2.create(), 4L)!!
        assertEquals(4L, applied.config.b(StreamUseCaseUtil.STREAM_USE_CASE_KEY))
        // A repeat call with an unchanged value returns null, which shows the option is only
        // rewritten when it differs.
        assertNull(StreamUseCaseUtil.applyStreamUseCase(applied.config, 4L))
    }
}
