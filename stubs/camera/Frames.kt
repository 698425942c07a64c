// Stand-ins for CameraX's camera as a device that films a still picture (Camera: its frames are YUV_420_888 images of the picture's luminance; info and details give the sensor rotation), its frames (CameraFrame: the media image, info, size, close), the analyzer they go to and their info.
package camera

import android.media.Image
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

fun interface FrameAnalyzer {
    fun analyze(image: CameraFrame)
}

class FrameInfo(private val rotation: Int) {
    fun rotationDegrees() = rotation
}

/** One frame: [image] and its info; closing it closes the image. */
class CameraFrame(private val image: Image, @JvmField val info: FrameInfo) {
    val delegate get() = this
    val width get() = image.width
    val height get() = image.height

    @Volatile
    var closed = false
        private set

    fun mediaImage(): Image? = image

    fun close() {
        closed = true
        image.close()
    }
}

/** A YUV_420_888 image whose Y plane is [luminance] and whose chroma planes are neutral. */
class YuvImage(private val width: Int, private val height: Int, private val luminance: ByteArray) : Image() {
    private class YuvPlane(private val data: ByteArray, private val stride: Int) : Image.Plane() {
        override fun getRowStride() = stride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(data)
    }

    private val planes = arrayOf<Image.Plane>(
        YuvPlane(luminance, width),
        YuvPlane(ByteArray(((width + 1) / 2) * ((height + 1) / 2)) { 128.toByte() }, (width + 1) / 2),
        YuvPlane(ByteArray(((width + 1) / 2) * ((height + 1) / 2)) { 128.toByte() }, (width + 1) / 2),
    )

    override fun getFormat() = 35
    override fun getWidth() = width
    override fun getHeight() = height
    /**
     * Read anew on each call, so it changes between reads; an Android Image keeps one timestamp
     * per frame.
     */
    override fun getTimestamp() = System.nanoTime()
    override fun getTransform() = 0
    override fun getScalingMode() = 0
    override fun getPlanes() = planes
    /**
     * Does nothing, and the planes stay readable; an Android Image throws IllegalStateException
     * when used after close.
     */
    override fun close() {}

    companion object {
        /** The luminance of ARGB [pixels], one byte a pixel. */
        fun of(width: Int, height: Int, pixels: IntArray) = YuvImage(width, height, ByteArray(pixels.size) { i ->
            val p = pixels[i]
            ((((p shr 16) and 0xff) * 299 + ((p shr 8) and 0xff) * 587 + (p and 0xff) * 114) / 1000).toByte()
        })
    }
}

/** The device's camera, filming [picture]: a frame every [intervalMillis] ms to the analyzer once started. */
class Camera(private val picture: File, private val rotation: Int = 0, private val intervalMillis: Long = 50) {
    private var executor: ScheduledExecutorService? = null

    fun info() = lens.LensInfoImpl(lens.LensInfoImpl.Sensor(rotation))

    fun details() = cameracore.CameraDetailsImpl(rotation)

    @Synchronized
    fun start(analyzer: FrameAnalyzer) {
        stop()
        // The host's image reader, as a sensor sees the picture.
        val image = javax.imageio.ImageIO.read(picture) ?: throw IllegalArgumentException("Cannot read $picture")
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        executor = Executors.newSingleThreadScheduledExecutor().apply {
            scheduleWithFixedDelay({ analyzer.analyze(CameraFrame(YuvImage.of(image.width, image.height, pixels), FrameInfo(rotation))) }, 0, intervalMillis, TimeUnit.MILLISECONDS)
        }
    }

    @Synchronized
    fun stop() {
        executor?.shutdownNow()
        executor = null
    }
}
