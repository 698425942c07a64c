// Stand-ins for CameraX's capture-config provider and config, quirk entries, the options bundles under readable names, the image-available listener, an options source and the empty tag bundle.
package camera

interface CaptureCallback {
    fun getCaptureConfig(): CaptureConfig?
}

class CaptureConfig

interface CompatEntry

typealias ConfigSnapshot = J.S_2

typealias MutableConfig = J.j0_2

fun interface ImageAvailableListener {
    fun onImageAvailable(reader: imaging.ImageReaderSource)
}

interface ListenableSource {
    fun addListener(listener: dispatch.DeferredCall)
}

object Tags {
    @JvmField val EMPTY = emptyMap<String, Any?>()
}
