/*
 * Writes messages to Android's log at info level through a single shared instance.
 */
package logging

import android.util.Log

/** The app's log, under the tag "ixravia". */
class AppLogger {
    fun log(message: String) {
        Log.i("ixravia", message)
    }

    companion object {
        @JvmStatic
        val instance = AppLogger()
    }
}
