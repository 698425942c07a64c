// Stand-ins for CameraX's RequestMonitor parts: the capture listener whose future completes when its request completes or fails, and the task that then drops that future from the monitor's list.
package app.camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import completer.CompleterFuture

class RequestListener(@JvmField val kind: Int) : CameraCaptureSession.CaptureCallback() {
    @JvmField val future = CompleterFuture()

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        future.result.complete(null)
    }

    override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
        future.result.complete(null)
    }
}

class RemoveListenerTask(private val monitor: ObjectHolder, private val listener: RequestListener, private val future: CompleterFuture, private val kind: Int) : Runnable {
    override fun run() {
        (monitor.target as MutableList<*>).remove(future)
    }
}
