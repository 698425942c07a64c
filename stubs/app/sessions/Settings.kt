// Stand-in for Firebase Sessions' RemoteSettings fetcher, SettingsCache, SessionConfigs and TimeProvider.
package app.sessions

class SessionSettings(
    val sessionsEnabled: Boolean?,
    val samplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDurationSeconds: Int?,
    val fetchTimeMillis: Long?,
)

class SettingsCache {
    var settings: SessionSettings? = null
        private set

    /**
     * Keeps the settings in memory only; Firebase's SettingsCache writes them to DataStore.
     */
    fun update(settings: SessionSettings) {
        this.settings = settings
    }
}

class Time(val millis: Long)

fun interface TimeProvider {
    fun now(): Time
}

class SettingsFetcher(val configCache: SettingsCache, val timeSource: TimeProvider) {
    companion object {
        /** 24 hours, in seconds. */
        val defaultCacheDuration = 24 * 60 * 60
    }
}
