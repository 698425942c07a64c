// Stand-in for Firebase's heartbeat storage: the keys of its count and last date, and the lookup and removal of a stored date.
package storage

import prefs.MutablePreferences
import prefs.PreferenceKey

class DateStore {
    /** The key whose date set holds the date. */
    fun findKeyForDate(preferences: MutablePreferences, date: String): PreferenceKey? =
        preferences.asMap().entries.firstOrNull { (it.value as? Set<*>)?.contains(date) == true }?.key

    fun removeDate(preferences: MutablePreferences, date: String) {
        val key = findKeyForDate(preferences, date) ?: return
        preferences.putStringSet(key, (preferences.asMap()[key] as Set<*>) - date)
    }

    companion object {
        val LAST_DATE_KEY = PreferenceKey("last-used-date")
        val COUNT_KEY = PreferenceKey("fire-count")
    }
}
