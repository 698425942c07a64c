// Stand-ins for Crashlytics' custom keys map (KeyValueStore) and metadata store (MetadataWriter: each session's keys as a JSON file in its directory).
package app.dispatch2

import java.io.File
import org.json.JSONObject

class KeyValueStore {
    @JvmField val data = HashMap<String, String>()
}

class MetadataWriter(private val directory: File) {
    /** Writes [keys] to the session's "keys" file, or "internal-keys" for internal ones. */
    fun writeKeys(sessionId: String, keys: Map<*, *>?, isInternal: Any?) {
        val dir = File(directory, sessionId).apply { mkdirs() }
        File(dir, if (isInternal == true) "internal-keys" else "keys").writeText(JSONObject(keys ?: emptyMap<Any, Any>()).toString())
    }
}
