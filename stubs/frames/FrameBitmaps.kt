// Stand-in for the barcode scanner plugin's frame-to-bitmap conversion: a JPEG frame decoded (by the host's image reader), a YUV frame's luminance as grey.
package frames

import android.graphics.Bitmap

object FrameBitmaps {
    @JvmStatic
    fun toBitmap(frame: camera.CameraFrame): Bitmap {
        val image = frame.mediaImage()!!
        val buffer = image.planes[0].buffer.duplicate().apply { rewind() }
        val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
        if (image.format == 256) {
            val decoded = javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(bytes))
            val pixels = decoded.getRGB(0, 0, decoded.width, decoded.height, null, 0, decoded.width)
            return Bitmap.createBitmap(pixels, decoded.width, decoded.height, Bitmap.Config.ARGB_8888)
        }
        val stride = image.planes[0].rowStride
        val pixels = IntArray(image.width * image.height) { i ->
            val y = bytes[(i / image.width) * stride + i % image.width].toInt() and 0xff
            (0xff shl 24) or (y shl 16) or (y shl 8) or y
        }
        return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
    }
}
