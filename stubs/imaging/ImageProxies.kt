// Stand-ins for CameraX's ImageProxy and ImageReaderProxy (as the wrapping reader offers them), ResolutionInfo and SettableImageProxy (a frame seen with a given size and info).
package imaging

import android.graphics.Rect
import android.util.Size
import android.view.Surface
import camera.ImageAvailableListener
import core.FrameDetails
import java.util.concurrent.Executor
import meta.ImageMeta

interface ImageFrame {
    fun getWidth(): Int

    fun getHeight(): Int

    fun getImageInfo(): FrameDetails

    fun close()
}

interface ImageReaderSource {
    fun acquireLatestImage(): ImageFrame?

    fun acquireNextImage(): ImageFrame?

    fun addListener(listener: ImageAvailableListener?, executor: Executor?)

    fun close()

    fun flush()

    fun getHeight(): Int

    fun getWidth(): Int

    fun getMaxBuffers(): Int

    fun getMaxImages(): Int

    fun getSurface(): Surface?
}

data class TransformInfo(val size: Size, val rect: Rect, val rotation: Int)

class WrappedImageFrame(private val image: ImageFrame, private val size: Size, private val meta: ImageMeta) : ImageFrame {
    override fun getWidth() = size.width

    override fun getHeight() = size.height

    override fun getImageInfo() = meta.details

    override fun close() = image.close()
}
