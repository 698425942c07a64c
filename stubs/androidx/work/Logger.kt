// Stand-in for WorkManager's Logger: the shared instance (get()), its minimum log level and debug logging.
package androidx.work

class Logger(@JvmField val loggingLevel: Int) {
    /** Logs a debug [message] under [tag] when the level allows it. */
    fun debug(tag: String, message: String) {
        if (loggingLevel <= android.util.Log.DEBUG) android.util.Log.d(tag, message)
    }

    companion object {
        private val instance = Logger(android.util.Log.DEBUG)

        @JvmStatic fun get(): Logger = instance
    }
}
