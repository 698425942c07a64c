// Stand-ins for DataStore's preference read with a default and the barcode plugin's result mapping.
package helpers

object PreferenceReader {
    fun read(preferences: prefs.MutablePreferences, key: prefs.PreferenceKey, default: Any?): Any? = preferences.asMap()[key] ?: default
}

object ScanResultMapper {
    /** The code's raw value, bounds and corners, as the plugin reports them. */
    fun toResult(code: barcode.DetectedCode): Map<String, Any?> =
        mapOf("rawValue" to code.code.rawValue(), "bounds" to code.bounds, "corners" to code.corners.map { listOf(it.x, it.y) })
}
