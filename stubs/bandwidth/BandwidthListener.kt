// Stand-ins for Media3's DefaultBandwidthMeter (its network type, country, estimate and samples) with its sliding percentile window, and the listener that holds it.
package bandwidth

import android.content.Context

class BandwidthListener(@JvmField val meter: BandwidthMeter)

class BandwidthMeter(@JvmField val context: Context?, @JvmField val resetOnNetworkTypeChange: Boolean) {
    /** The initial estimate for each network type; types not given start at 1 Mbit/s. */
    @JvmField val initialBitrates = HashMap<Int, Long>()
    @JvmField var networkType = 0
    @JvmField var countryCode: String? = null
    @JvmField var bitrateEstimate = 0L
    @JvmField var streamCount = 0
    @JvmField var sampleStartTimeMs = 0L
    @JvmField var sampleBytesTransferred = 0L
    @JvmField var totalBytesTransferred = 0L
    @JvmField var totalElapsedTimeMs = 0L
    @JvmField val percentileWindow = PercentileWindow()
    /** The samples reported to listeners: elapsed ms, bytes, bitrate. */
    @JvmField val samples = ArrayList<Triple<Int, Long, Long>>()

    fun initialBitrateFor(networkType: Int) = initialBitrates[networkType] ?: 1_000_000L

    /**
     * Only records the sample; Media3's meter hands it to its registered event listeners.
     */
    fun notifyBandwidthSample(elapsedMs: Int, bytes: Long, bitrate: Long) {
        samples.add(Triple(elapsedMs, bytes, bitrate))
    }
}

class PercentileWindow {
    @JvmField val samples = ArrayList<Any?>()
    @JvmField var sortOrder = 0
    @JvmField var nextIndex = 0
    @JvmField var totalWeight = 0
}
