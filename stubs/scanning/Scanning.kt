// Stand-ins for the barcode scanner plugin's analyzer settings and its coroutine that hands a result on with the frame's image.
package scanning

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ScanAnalyzer(val onResult: (List<Any?>, ByteArray?, Int, Int) -> Unit) {
    var duplicateMode = options.DuplicateFilter.NO_DUPLICATES
    var lastScanned: List<String>? = null
    var scanArea: List<Any?>? = null
    var camera: Camera? = null
    var returnImage = false

    fun interface Camera {
        fun details(): Any?
    }
}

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
