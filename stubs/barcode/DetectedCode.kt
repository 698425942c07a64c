// Stand-in for ML Kit's detected barcode: its raw value, bounding box and corner points, as its barcode source gives them.
package barcode

class DetectedCode(private val source: scanning.ScanSource) {
    val code get() = RawCode(source.getPayload())
    val bounds get() = source.getBounds()
    val corners get() = source.getPoints()?.filterNotNull() ?: emptyList()

    class RawCode(private val value: String?) {
        fun rawValue() = value
    }
}
