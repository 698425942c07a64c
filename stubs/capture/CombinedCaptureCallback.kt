// Stand-in for CameraX's combined capture callback: hands completions and failures to each callback of its list.
package capture

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult

/**
 * Forwards only completion and failure; CameraX's combined callback forwards every capture event.
 */
class CombinedCaptureCallback(private val callbacks: List<CameraCaptureSession.CaptureCallback?>) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        callbacks.forEach { it?.onCaptureCompleted(session, request, result) }
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        callbacks.forEach { it?.onCaptureFailed(session, request, failure) }
    }
}
