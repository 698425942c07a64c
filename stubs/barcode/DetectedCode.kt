// Stand-in for ML Kit's detected barcode: its raw value, bounding box and corner points.
package barcode

import android.graphics.Rect

class DetectedCode(val code: RawCode, val bounds: Rect?, val corners: List<android.graphics.Point> = emptyList()) {
    class RawCode(private val value: String?) {
        fun rawValue() = value
    }
}
