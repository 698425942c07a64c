// Stand-ins for DataStore's preference key and mutable preferences.
package prefs

data class PreferenceKey(val name: String)

class MutablePreferences {
    private val values = HashMap<PreferenceKey, Any?>()

    fun putStringSet(key: PreferenceKey, value: Set<*>) {
        values[key] = value
    }

    fun putValue(key: PreferenceKey, value: Any?) {
        // A null is stored as a value here; DataStore removes the key instead.
        values[key] = value
    }

    fun asMap(): Map<PreferenceKey, Any?> = values
}
