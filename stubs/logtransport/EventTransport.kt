// Stand-in for datatransport's Transport: schedules an event for sending and tells the callback.
package logtransport

import app.camera.TaskCallback
import logevents.LogEvent

fun interface EventTransport {
    fun schedule(event: LogEvent, callback: TaskCallback)
}
