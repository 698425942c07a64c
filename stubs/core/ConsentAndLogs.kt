// Stand-ins for Play services' consent types and sources (a source's code is a digit), its measurement service and logger (each channel writes to android's log), an event sink, CameraX's frame details and an unread registry.
package core

import android.util.Log

enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

enum class ConsentSource {
    UNSET, API, MANIFEST, INITIALIZATION, TCF;

    fun code() = '0' + ordinal
}

class FrameDetails(@JvmField val transform: Any?, @JvmField val tags: Map<String, Any?>, private val timestamp: Long) {
    fun getTimestamp() = timestamp
}

class Registry(@JvmField val kind: Int)

class EventSink(@JvmField val owner: Any)

class LogChannel(private val priority: Int) {
    fun log(message: String) = logWithTriple(message, null, null, null)

    fun logWith(arg: Any?, message: String) = logWithTriple(message, arg, null, null)

    fun logWithPair(first: Any?, second: Any?, message: String) = logWithTriple(message, first, second, null)

    fun logWithTriple(message: String, first: Any?, second: Any?, third: Any?) {
        Log.println(priority, "FA", listOfNotNull(message, first, second, third).joinToString(", "))
    }
}

class Logger(@JvmField val initialized: Boolean) {
    @JvmField val verbose = LogChannel(Log.VERBOSE)
    @JvmField val debug = LogChannel(Log.DEBUG)
    @JvmField val info = LogChannel(Log.INFO)
    @JvmField val warning = LogChannel(Log.WARN)
    @JvmField val warningFlagged = LogChannel(Log.WARN)
    @JvmField val warningDetailed = LogChannel(Log.WARN)
    @JvmField val error = LogChannel(Log.ERROR)
    @JvmField val errorFlagged = LogChannel(Log.ERROR)
    @JvmField val errorDetailed = LogChannel(Log.ERROR)
}

class Service(@JvmField val logger: Logger) {
    companion object {
        @JvmStatic
        fun ensureActive(logger: Logger) = check(logger.initialized) { "Component not initialized" }
    }
}
