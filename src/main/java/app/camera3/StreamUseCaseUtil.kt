/*
 * Checks whether a stream use case fits a capture type or a set of shared surfaces, writes the use
 * case into a config, and decides whether stream sharing is needed. Both lookup tables are filled
 * only on API 33 and above, so below that every check fails.
 */
package app.camera3

import android.os.Build
import J.P0_2
import J.R0_2
import J.S_2
import J.b0_2
import J.j0_2
import K7.u5_2

object StreamUseCaseUtil {
    val STREAM_USE_CASE_KEY =
        J.g_2(
            "camera2.streamSpec.streamUseCase",
            Long::class.java,
            null
        )

    fun isStreamUseCaseSupported(
        captureType: R0_2,
        streamUseCase: Long,
        supportedSurfaceCombination: List<R0_2>
    ): Boolean {
        // Stream use cases are only available from API level 33.
        if (Build.VERSION.SDK_INT < 33) {
            return false
        }
        // A stream-sharing capture is checked against the sharing table, and any other capture
        // type against the single-stream table.
        val supportedUseCases = if (captureType == R0_2.STREAM_SHARING) {
            SUPPORTED_STREAM_SHARING_CASES

        } else {

            SUPPORTED_STREAM_USE_CASES
        }
        if (!supportedUseCases.containsKey(streamUseCase)) {

            return false
        }

        val subProperties = supportedUseCases[streamUseCase]
        if (captureType == R0_2.STREAM_SHARING) {
            // In sharing mode the surface list must be as long as the allowed set, and each of its
            // entries must be in that set. For example, use case 3 with PREVIEW and VIDEO_CAPTURE
            // passes, while PREVIEW alone fails on size.
            if (supportedSurfaceCombination.size != subProperties!!.size) {
                return false
            }
            for (surfaceType in supportedSurfaceCombination) {
                if (!subProperties.contains(surfaceType)) {
                    return false
                }
            }
            return true
        }
        return subProperties!!.contains(captureType)
    }

    fun applyStreamUseCase(config: S_2, streamUseCase: Long?): v.a_2? {
        if (config.k(STREAM_USE_CASE_KEY)) {
            // Returns null when the config already holds the same value, so callers can tell that
            // nothing changed.
            if (config.b(STREAM_USE_CASE_KEY) == streamUseCase) return null
        }
        // Otherwise a builder made from the existing config gets the new value, which may be null.
        val builder = j0_2.h(config)
        builder.m(STREAM_USE_CASE_KEY, streamUseCase)
        return v.a_2(builder, 4)
    }

    val SUPPORTED_STREAM_USE_CASES: Map<Long, Set<R0_2>> =
        buildMap {
            if (Build.VERSION.SDK_INT >= 33) {
                put(
                    4L,
                    setOf(
                        R0_2.PREVIEW, R0_2.METERING_REPEATING,
                        R0_2.IMAGE_ANALYSIS
                    )
                )
                put(
                    1L,
                    setOf(
                        R0_2.PREVIEW, R0_2.METERING_REPEATING,
                        R0_2.IMAGE_ANALYSIS
                    )
                )
                put(2L, setOf(R0_2.IMAGE_CAPTURE))
                put(3L, setOf(R0_2.VIDEO_CAPTURE))
            }
        }
    val SUPPORTED_STREAM_SHARING_CASES: Map<Long, Set<R0_2>> =
        buildMap {
            if (Build.VERSION.SDK_INT >= 33) {
                put(
                    4L,
                    setOf(
                        R0_2.PREVIEW, R0_2.IMAGE_CAPTURE,
                        R0_2.VIDEO_CAPTURE
                    )
                )
                put(
                    3L,
                    setOf(R0_2.PREVIEW, R0_2.VIDEO_CAPTURE)
                )
            }
        }

    fun isStreamSharingRequired(config: S_2, captureType: R0_2): Boolean {
        val isStreamUseCaseSet =
            config.j(
                P0_2.F,
                false
            )!!
        // Only when the flag is unset and a target frame rate is present. Otherwise sharing is not
        // required.
        if (!isStreamUseCaseSet && config.k(b0_2.Y)) {
            val targetFramerate =
                config.b(b0_2.Y)!!
                    .toInt()
            val hsFps =
                u5_2.b(
                    captureType,
                    targetFramerate
                )
            // Sharing is required exactly when the lookup for this capture type and frame rate
            // returns 5.
            return hsFps == 5
        }
        return false
    }

}
