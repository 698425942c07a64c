/*
 * Capture helpers. saveJpeg takes the supplied bitmap, or converts the frame if none is given, and
 * rotates it by the sensor rotation. It optionally filters the result, compresses it to a JPEG at
 * quality 80 and passes the bytes and size to state.onCapture. It then recycles the bitmap and
 * closes the frame. The other two functions start a pair of tasks in a scope and send a keyed
 * request through a ListCallback.
 */
package app.camera2

import analysis.AnalysisHandle

import android.graphics.Bitmap
import android.graphics.Matrix

import app.background.SuspendTask

import auth.AuthResponse

import callback.ListCallback

import camera.CameraFrame

import client.RequestClient

import filters.BitmapFilter

import frames.FrameBitmaps

import java.io.ByteArrayOutputStream

import jobs.ProcessHandle
import jobs.ProcessTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import lens.LensInfoImpl

fun saveJpeg(finalBitmap: Bitmap?, imageProxy: CameraFrame, state: CaptureState,
             displayBitmap: ArrayList<Bitmap?>) {
    var bitmap = finalBitmap ?: FrameBitmaps.toBitmap(imageProxy)
    val lensInfo = state.camera?.info()
    // With no camera bound, 90 degrees is used; a lens info of any type other than LensInfoImpl
    // makes this cast throw.
    val rotation = if (lensInfo != null) (lensInfo as LensInfoImpl).sensor.sensorRotation() else 90

    // Rotate the output image to correctly oriented image
    val matrix = Matrix().apply {
        postRotate(rotation.toFloat())
    }
    var rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

    if (state.filterEnabled) {
        val bitmapTmp = rotatedBitmap
        rotatedBitmap = BitmapFilter.filter(rotatedBitmap)
        bitmapTmp.recycle()
    }

    // Recycle bitmap if it's no longer used any more.
    if (bitmap != rotatedBitmap) {
        bitmap.recycle()
    }
    bitmap = rotatedBitmap

    val jpegStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, jpegStream)
    val jpegBuffer = jpegStream.toByteArray()
    // The dimensions are those after rotation: 640x480 at 90 degrees reports 480x640. The bitmap
    // itself is not passed on, so recycling it next comes after its last use.
    state.onCapture(displayBitmap, jpegBuffer, bitmap.width, bitmap.height)
    bitmap.recycle()
    imageProxy.close()
}

fun launchTwoCoroutines(scope: CoroutineScope, config: AuthResponse,
                        processFuture: ProcessHandle, analysisFuture: AnalysisHandle) {
    // With UNDISPATCHED, each task runs on the calling thread until its first suspension before
    // launch returns, so ProcessTask starts before SuspendTask.
    scope.launch(
        start = CoroutineStart.UNDISPATCHED,
        block = ProcessTask(config, processFuture, null, 0)
    )
    scope.launch(
        start = CoroutineStart.UNDISPATCHED,
        block = SuspendTask(config, analysisFuture, null, 17) as suspend CoroutineScope.() -> Unit
    )
}

fun requestWithCallback(client: RequestClient, key: String, items: ArrayList<*>,
                        onResult: (Any?) -> Unit) {
    client.request(key, ListCallback(items, onResult))
}
