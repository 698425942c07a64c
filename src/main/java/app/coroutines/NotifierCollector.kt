/*
 * Shows each collected state in the notification. Only the first element of the pair is used. A
 * value that is not a Pair, or whose first element is not NotificationData, fails the cast and
 * ends the collection.
 */
package app.coroutines

import app.service.notification.ForegroundNotifier
import app.service.notification.NotificationData
import kotlinx.coroutines.flow.FlowCollector

/** Shows each (data, screen on) state in the notifier's notification. */
class NotifierCollector(private val owner: ForegroundNotifier, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ForegroundNotifier.showNotification(owner, (value as Pair<*, *>).first as NotificationData)
    }
}
