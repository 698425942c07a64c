// Stand-ins for an MMKV-style settings store (keys, the key of the text setting and the store, written through SharedPreferences) and Compose's semantics node (Node), only passed along.
package properties

import android.content.SharedPreferences

class SettingKey(@JvmField val name: String)

object SettingKeys {
    @JvmField val textKey = SettingKey("text")
}

interface VpnController

class SettingsWriter(private val preferences: SharedPreferences) : VpnController {
    fun set(key: SettingKey, value: String) {
        preferences.edit().putString(key.name, value).apply()
    }
}

class Node
