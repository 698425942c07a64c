/*
 * Analyzes camera frames by turning each into a VisionImage and handing it to the detector held in
 * the shared CaptureState. The VisionImage is built in one of three ways: from a filtered bitmap,
 * from a JPEG decoded and rotated into a bitmap, or from a YUV image passed on with its rotation.
 * The detector task's success goes to a DetectionResultHandler on the main executor. Its failure
 * goes to a new callback on the same state, which reports the error, and also closes the frame. In
 * NORMAL mode the isProcessing flag lets only one frame through at a time, and a DispatchRunnable
 * is posted on the main looper after frameDelay milliseconds.
 */
package app.camera2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.media.Image
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import camera.CameraFrame
import camera.FrameAnalyzer
import camera.FrameInfo

import checks.Conditions

import app.dispatch2.DispatchRunnable

import filters.BitmapFilter

import frames.FrameBitmaps

import listeners.SuccessListenerAdapter

import mode.CaptureMode

import processing.ImageProcessor

import results.DetectionResultHandler

import tasks.CallbackExecutors
import tasks.FailureListener

import vision.VisionImage

import java.nio.Buffer

import kotlin.jvm.internal.Ref

/**
 * Serves both as the frame analyzer and as the failure listener for the detector tasks it starts;
 * on failure it reports the error through state.onError.
 */
class ImageAnalysisCallback(val state: CaptureState) : FailureListener, FrameAnalyzer {
    override fun analyze(image: CameraFrame) {
        val imageInfo: FrameInfo = image.info
        val mediaImage: Image? = image.delegate.mediaImage()
        if (mediaImage != null) {
            // While a NORMAL-mode frame is in flight, each new frame is closed at once and
            // dropped, which frees its camera buffer; other modes process every frame.
            if (state.mode == CaptureMode.NORMAL && state.isProcessing) {
                image.close()
                return
            }
            if (state.mode == CaptureMode.NORMAL) {
                state.isProcessing = true
            }
            // Held by reference so that DetectionResultHandler gets the filtered bitmap; on the
            // unfiltered path its element stays null.
            val bitmapOrig = Ref.ObjectRef<Bitmap>()
            val imageProcessPacket: VisionImage
            if (state.filterEnabled) {
                val bitmapTmp = FrameBitmaps.toBitmap(image)
                bitmapOrig.element = BitmapFilter.filter(bitmapTmp)
                // The intermediate bitmap is recycled straight after filtering, so only the
                // filtered bitmap is kept.
                bitmapTmp.recycle()
                val bitmap = bitmapOrig.element
                val rotation = imageInfo.rotationDegrees()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                imageProcessPacket = VisionImage(bitmap, rotation)
                VisionImage.logImageInfo(-1, 1, elapsedRealtime, bitmap.height, bitmap.width,
                        bitmap.allocationByteCount, rotation)
            } else {
                val rotation = imageInfo.rotationDegrees()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                VisionImage.checkRotation(rotation)
                Conditions.ensure("Only JPEG and YUV_420_888 are supported now",
                        mediaImage.format == ImageFormat.JPEG || mediaImage.format == ImageFormat.YUV_420_888)
                val planes = mediaImage.planes
                val limit: Int
                // JPEG frames are decoded and rotated into a bitmap, YUV frames are passed on as they are
                if (mediaImage.format == ImageFormat.JPEG) {
                    // For JPEG the logged size is the compressed byte count in the single plane.
                    limit = mediaImage.planes[0].buffer.limit()
                    Conditions.ensure("Only JPEG is supported now", mediaImage.format == ImageFormat.JPEG)
                    val jpegPlanes: Array<Image.Plane>? = mediaImage.planes
                    if (jpegPlanes == null || jpegPlanes.size != 1) {
                        throw IllegalArgumentException(
                                "Unexpected image format, JPEG should have exactly 1 image plane")
                    }
                    val buffer = jpegPlanes[0].buffer
                    (buffer as Buffer).rewind()
                    val remaining = buffer.remaining()
                    val bytes = ByteArray(remaining)
                    buffer.get(bytes)
                    val decoded = BitmapFactory.decodeByteArray(bytes, 0, remaining)
                    val width = decoded.width
                    val height = decoded.height
                    val rotated: Bitmap
                    // The pixels themselves are rotated, so a 640x480 decode at 90 degrees becomes
                    // 480x640. The VisionImage then gets rotation 0, so the rotation is not
                    // applied twice.
                    if (rotation == 0) {
                        rotated = Bitmap.createBitmap(decoded, 0, 0, width, height)
                    } else {
                        val matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        rotated = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true)
                    }
                    imageProcessPacket = VisionImage(rotated, 0)
                } else {
                    // Each YUV plane is rewound so the detector reads it from the start; planes
                    // with a null buffer are skipped.
                    for (plane in planes) {
                        if (plane.buffer != null) {
                            (plane.buffer as Buffer).rewind()
                        }
                    }
                    val width = mediaImage.width
                    val height = mediaImage.height
                    imageProcessPacket = VisionImage(mediaImage, width, height, rotation)
                    // Estimated size: the limit of plane 0 times 3/2. For example, a Y plane of
                    // 307200 bytes logs 460800.
                    limit = mediaImage.planes[0].buffer.limit() * 3 / 2
                }
                VisionImage.logImageInfo(mediaImage.format, 5, elapsedRealtime, mediaImage.height,
                        mediaImage.width, limit, rotation)
            }

            // With no detector the frame is closed right away and no result is produced.
            val processor = state.detector
            if (processor != null) {
                // The detector must be an ImageProcessor, or this cast throws.
                val task = (processor as ImageProcessor).process(imageProcessPacket)
                val resultHandler = DetectionResultHandler(state, image, imageProcessPacket, bitmapOrig, 4)
                val successListener = SuccessListenerAdapter(resultHandler, 3)
                task.addOnSuccess(CallbackExecutors.MAIN, successListener)
                // A new callback instance on the same state reports the error; the frame is
                // closed on failure too, so the camera can deliver newer ones.
                task.addOnFailure(ImageAnalysisCallback(state))
                task.addOnFailure { image.close() }
            } else {
                image.close()
            }

            // This is posted whether or not a detector was present; postDelayed takes the delay in
            // milliseconds.
            if (state.mode == CaptureMode.NORMAL) {
                Handler(Looper.getMainLooper()).postDelayed(
                        DispatchRunnable(state, 4),
                        state.frameDelay.toLong())
            }
        }
    }

    override fun onFailure(ex: Exception) {
        // Falls back to toString when the exception has no localized message.
        state.onError(ex.localizedMessage ?: ex.toString())
    }
}
