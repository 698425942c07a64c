// Stand-in for CameraX's image-available listener wrapper (kind 7): when the reader has an image, tells the listener of the wrapping reader.
package dispatch

import camera.ImageAvailableListener
import imaging.ImageReaderSource

class DeferredCall(@JvmField val target: Any?, @JvmField val argument: Any?, @JvmField val kind: Int) : J.e0_2 {
    override fun c(listener: Any?) {
        (argument as ImageAvailableListener?)?.onImageAvailable(target as ImageReaderSource)
    }
}
