/*
 * Runs the scanner's frame analysis under Robolectric, using pictures drawn with ZXing QR codes.
 * It checks that ImageAnalysisCallback decodes one frame at a time, reports bounds, applies the
 * inversion filter and reports failures. It also checks that the DispatchLambda filter drops codes
 * outside the scan area and repeats, and that saveJpeg turns and closes a frame. CaptureState
 * gathers results, errors and captures through its three callbacks.
 */
package app.camera2

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import app.camera.wrapper.ObjectAdapter
import android.media.Image
import android.os.Looper
import barcode.DetectedCode
import camera.CameraFrame
import camera.FrameInfo
import camera.YuvImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import credentials.DispatchLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import parcel.ScanParcel
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private val results = ArrayList<List<Any?>>()
    private val sizes = ArrayList<Pair<Int, Int>>()
    private val errors = ArrayList<String>()
    private val captures = ArrayList<Triple<ByteArray, Int, Int>>()
    /**
     * The first callback records the code list and frame size, the second records error text, and
     * the third records the JPEG bytes with their width and height.
     */
    private val state = CaptureState({ codes, _, width, height -> results.add(codes); sizes.add(width to height) }, { errors.add(it) }, { _, jpeg, w, h -> captures.add(Triple(jpeg, w, h)) })

    /** A white 440x200 picture with a QR code of each text, side by side. */
    private fun picture(vararg texts: String): Bitmap {
        val bitmap = Bitmap.createBitmap(440, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        texts.forEachIndexed { i, text ->
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 180, 180)
            // Each 180×180 code starts at x = 10 + i·220 and y = 10, so two codes fill x 10..189
            // and 230..409 with no overlap.
            for (x in 0 until 180) for (y in 0 until 180) if (matrix[x, y]) bitmap.setPixel(10 + i * 220 + x, 10 + y, Color.BLACK)
        }
        return bitmap
    }

    /** A camera frame of [bitmap]'s luminance. */
    private fun yuvFrame(bitmap: Bitmap) = CameraFrame(YuvImage.of(bitmap.width, bitmap.height, IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }), FrameInfo(0))

    /**
     * Wraps the compressed bytes in a one-plane Image whose buffer holds the whole JPEG. Both
     * strides are 0 because the data is not in rows.
     */
    private fun jpegFrame(bitmap: Bitmap): CameraFrame {
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        val plane = object : Image.Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
        val image = object : Image() {
            override fun getFormat() = 256
            override fun getWidth() = bitmap.width
            override fun getHeight() = bitmap.height
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf(plane)
            override fun close() {}
        }
        return CameraFrame(image, FrameInfo(0))
    }

    /**
     * Runs posted main-looper tasks five times and sleeps 20 ms between runs, giving background
     * decoding time to post its results.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun framesGiveTheCodesInThemOneAtATime() {
        val analyzer = ImageAnalysisCallback(state)
        state.mode = options.DuplicateFilter.NORMAL
        analyzer.analyze(yuvFrame(picture("alpha", "beta")))
        val busy = yuvFrame(picture())
        // The second frame arrives while the first is still being processed, so it is closed at
        // once without analysis.
        analyzer.analyze(busy)
        assertTrue(busy.closed)
        idle()
        assertEquals(setOf("alpha", "beta"), results.single().map { (it as Map<*, *>)["rawValue"] }.toSet())
        val alpha = results.single().map { it as Map<*, *> }.single { it["rawValue"] == "alpha" }
        val corners = alpha["corners"] as List<List<Int>>
        // Each code's bounds must equal the rectangle spanned by the smallest and largest corner
        // coordinates.
        assertEquals(Rect(corners.minOf { it[0] }, corners.minOf { it[1] }, corners.maxOf { it[0] }, corners.maxOf { it[1] }), alpha["bounds"])
        // Advancing the clock by frameDelay ends the processing state, so the next frame is
        // accepted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(state.frameDelay.toLong()))
        assertFalse(state.isProcessing)
        // with the filter on, a frame of a light code on dark ground reads once it is inverted
        state.filterEnabled = true
        analyzer.analyze(jpegFrame(filters.BitmapFilter.filter(picture("gamma"))))
        idle()
        assertEquals(listOf("gamma"), results.last().map { (it as Map<*, *>)["rawValue"] })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(state.frameDelay.toLong()))
        state.filterEnabled = false
        // Ten bytes cannot hold a 640×480 frame. Analysis fails, one error is reported, and the
        // frame is closed.
        val failing = CameraFrame(YuvImage(640, 480, ByteArray(10)), FrameInfo(0))
        analyzer.analyze(failing)
        idle()
        assertEquals(1, errors.size)
        assertTrue(failing.closed)
        // without a detector the frame is given back at once
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(state.frameDelay.toLong()))
        state.detector = null
        val undetected = yuvFrame(picture("alpha"))
        analyzer.analyze(undetected)
        assertTrue(undetected.closed)
    }

    @Test
    fun theFilterDropsRepeatsAndCodesOutsideTheScanArea() {
        val frame = CameraFrame(YuvImage(640, 480, ByteArray(640 * 480)), FrameInfo(0))
        val image = vision.VisionImage(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888), 0)
        fun code(text: String, box: Rect) = DetectedCode(ObjectAdapter(ScanParcel().apply { payload = text; points = arrayOf(Point(box.left, box.top), Point(box.right, box.bottom)) }, 0))
        // The scan area covers 25% to 75% of each side, which is x 160..480 and y 120..360 on a
        // 640×480 frame. "out" starts at x 150, so only "in" passes.
        state.scanArea = listOf(0.25, 0.25, 0.75, 0.75)
        state.camera = camera.Camera(java.io.File("unused"), 90)
        val filter = DispatchLambda(state, frame, image, Ref.ObjectRef<Bitmap>(), 4)
        filter.invoke(listOf(code("in", Rect(160, 120, 480, 360)), code("out", Rect(150, 120, 480, 360))))
        assertEquals(listOf("in"), results.single().map { (it as Map<*, *>)["rawValue"] })
        // With the camera at 90 degrees, the reported size is 480 by 640, the frame's sides
        // swapped.
        assertEquals(listOf(480 to 640), sizes)
        // The same codes a second time give no new result, because "in" was already reported.
        filter.invoke(listOf(code("in", Rect(160, 120, 480, 360)), code("out", Rect(150, 120, 480, 360))))
        assertEquals(1, results.size)
    }

    @Test
    fun aSavedFrameIsTurnedAndClosed() {
        val frame = jpegFrame(picture("delta"))
        // The 440×200 picture is saved as width 200 and height 440, and the frame is closed
        // afterwards.
        saveJpeg(null, frame, state, arrayListOf())
        val (_, width, height) = captures.single()
        assertEquals(200 to 440, width to height)
        assertTrue(frame.closed)
    }
}
