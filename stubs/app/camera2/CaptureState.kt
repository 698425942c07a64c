// Stand-in for the barcode scanner plugin's state (the one class the analyzer, the result filter and the re-arm runnable share): its settings, its busy flag, the detector and camera, and the callbacks its owner gives; start binds the camera to the plugin's analyzer.
package app.camera2

import android.graphics.Bitmap

class CaptureState(
    @JvmField val onResult: (List<Any?>, ByteArray?, Int, Int) -> Unit,
    @JvmField val onError: (String) -> Unit,
    @JvmField val onCapture: (ArrayList<Bitmap?>, ByteArray, Int, Int) -> Unit,
) {
    @JvmField
    var mode = options.DuplicateFilter.NO_DUPLICATES

    /** Whether a frame is being analysed (NORMAL mode takes one at a time). */
    @Volatile
    @JvmField
    var isProcessing = false

    @JvmField
    var filterEnabled = false

    @JvmField
    var detector: Any? = processing.ImageProcessor()

    @JvmField
    var frameDelay = 100

    @JvmField
    var camera: camera.Camera? = null

    @JvmField
    var lastScanned: List<String>? = null

    /** The scan area as fractions of the frame: left, top, right, bottom. */
    @JvmField
    var scanArea: List<Any?>? = null

    @JvmField
    var returnImage = false

    /** Starts [camera]: its frames go to the analyzer. */
    fun start(camera: camera.Camera) {
        this.camera = camera
        camera.start(ImageAnalysisCallback(this))
    }

    fun stop() {
        camera?.stop()
    }
}
