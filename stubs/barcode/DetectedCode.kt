// Stand-in for ML Kit's detected barcode: its raw value and bounding box.
package barcode

import android.graphics.Rect

class DetectedCode(val code: RawCode, val bounds: Rect?) {
    class RawCode(private val value: String?) {
        fun rawValue() = value
    }
}
