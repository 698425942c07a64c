// Stand-in for ML Kit's InputImage: a bitmap or a media image, its size and rotation, and the checks and log of its creation.
package vision

import android.graphics.Bitmap
import android.media.Image

class VisionImage private constructor(
    @JvmField val bitmap: Bitmap?,
    @JvmField val image: Image?,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val rotation: Int,
) {
    constructor(bitmap: Bitmap, rotation: Int) : this(bitmap, null, bitmap.width, bitmap.height, rotation)

    constructor(image: Image, width: Int, height: Int, rotation: Int) : this(null, image, width, height, rotation)

    companion object {
        @JvmStatic
        fun checkRotation(rotation: Int) = require(rotation % 90 == 0 && rotation in 0..270) { "Invalid rotation. Only 0, 90, 180, 270 are supported currently." }

        /** Logs the input image's metadata, as ML Kit does. */
        @JvmStatic
        fun logImageInfo(format: Int, type: Int, elapsedRealtime: Long, height: Int, width: Int, size: Int, rotation: Int) {
            android.util.Log.v("InputImage", "format $format type $type at $elapsedRealtime: ${width}x$height, $size bytes, rotation $rotation")
        }
    }
}
