// Stand-ins for the barcode scanner plugin's state under the name the result filter uses (the one class app.camera2.CaptureState) and its coroutine that hands a result on with the frame's image.
package scanning

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

typealias ScanAnalyzer = app.camera2.CaptureState

class ResultDeliveryBlock(
    private val image: Ref.ObjectRef<*>,
    private val frame: core.ImageFrame,
    private val analyzer: ScanAnalyzer,
    private val results: List<Any?>,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val bitmap = image.element as Bitmap?
        val bytes = bitmap?.let { ByteArrayOutputStream().apply { it.compress(Bitmap.CompressFormat.JPEG, 100, this) }.toByteArray() }
        analyzer.onResult(results, bytes, frame.width, frame.height)
        bitmap?.recycle()
        frame.close()
        return Unit
    }
}
