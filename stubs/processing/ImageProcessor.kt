// Stand-in for ML Kit's BarcodeScanner: each image's barcodes found by ZXing, their raw values and corner points (a QR code's four, from its finder patterns) in the upright image handed to the barcode source, ObjectAdapter.
package processing

import android.graphics.Point
import app.camera.wrapper.ObjectAdapter
import barcode.DetectedCode
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.ResultPoint
import com.google.zxing.qrcode.detector.FinderPattern
import parcel.ScanParcel
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import vision.VisionImage

class ImageProcessor {
    fun process(image: VisionImage): tasks.Task {
        val task = tasks.Task()
        try {
            // Decodes on the calling thread and completes the task before returning; ML Kit runs
            // detection on a background executor.
            task.complete(detect(image))
        } catch (e: Exception) {
            task.fail(e)
        }
        return task
    }

    private fun detect(image: VisionImage): List<DetectedCode> {
        val source = if (image.bitmap != null) {
            val bitmap = image.bitmap
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        } else {
            val plane = image.image!!.planes[0]
            val buffer = plane.buffer.duplicate().apply { rewind() }
            val luminance = ByteArray(buffer.remaining()).also { buffer.get(it) }
            PlanarYUVLuminanceSource(luminance, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
        }
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        val hints = mapOf(DecodeHintType.TRY_HARDER to true)
        fun found(decode: () -> Array<Result>) = try { decode().toList() } catch (e: NotFoundException) { emptyList() }
        val results = found { QRCodeMultiReader().decodeMultiple(bitmap, hints) } +
            found { GenericMultipleBarcodeReader(MultiFormatReader()).decodeMultiple(bitmap, hints) }.filter { it.barcodeFormat != BarcodeFormat.QR_CODE }
        return results.map { result ->
            val corners = corners(result.resultPoints).map { upright(it.first.toInt(), it.second.toInt(), image) }
            // Only the raw value and corners are filled; format, bytes and typed details stay
            // unset, while ML Kit fills them for each barcode.
            DetectedCode(ObjectAdapter(ScanParcel().apply { payload = result.text; points = corners.toTypedArray() }, 0))
        }
    }

    /**
     * A QR code's four corners (top left, top right, bottom right, bottom left) from its finder
     * patterns' centres (bottom left, top left, top right), 3.5 modules in from the corners;
     * other codes' result points as they are.
     */
    private fun corners(points: Array<ResultPoint>): List<Pair<Float, Float>> {
        val finders = points.take(3).filterIsInstance<FinderPattern>()
        if (finders.size < 3) return points.map { it.x to it.y }
        val (bottomLeft, topLeft, topRight) = finders
        val d = 3.5f * finders.map { it.estimatedModuleSize }.average().toFloat()
        val acrossX = (topRight.x - topLeft.x) / ResultPoint.distance(topLeft, topRight)
        val acrossY = (topRight.y - topLeft.y) / ResultPoint.distance(topLeft, topRight)
        val downX = (bottomLeft.x - topLeft.x) / ResultPoint.distance(topLeft, bottomLeft)
        val downY = (bottomLeft.y - topLeft.y) / ResultPoint.distance(topLeft, bottomLeft)
        fun corner(x: Float, y: Float, across: Int, down: Int) = (x + d * (across * acrossX + down * downX)) to (y + d * (across * acrossY + down * downY))
        return listOf(
            corner(topLeft.x, topLeft.y, -1, -1),
            corner(topRight.x, topRight.y, 1, -1),
            corner(topRight.x + bottomLeft.x - topLeft.x, topRight.y + bottomLeft.y - topLeft.y, 1, 1),
            corner(bottomLeft.x, bottomLeft.y, -1, 1),
        )
    }

    /** A point of the sensor's image in the image turned upright by its rotation. */
    private fun upright(x: Int, y: Int, image: VisionImage) = when (image.rotation) {
        90 -> Point(image.height - 1 - y, x)
        180 -> Point(image.width - 1 - x, image.height - 1 - y)
        270 -> Point(y, image.width - 1 - x)
        else -> Point(x, y)
    }
}
