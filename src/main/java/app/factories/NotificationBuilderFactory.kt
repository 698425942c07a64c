/*
 * Supplies a NotificationCompat builder for the notifier's service on the VPN channel, returned as
 * Any? to fit a () -> Any? factory. setOngoing stops the user from swiping the notification away,
 * and setOnlyAlertOnce keeps updates from alerting again.
 */
package app.factories

import androidx.core.app.NotificationCompat
import app.channels.NotificationChannels
import app.service.notification.ForegroundNotifier

/** Makes the notifier's shared builder: ongoing, silent, on the service's channel. */
class NotificationBuilderFactory(private val owner: ForegroundNotifier, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = NotificationCompat.Builder(owner.service, NotificationChannels.ID)
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
}
