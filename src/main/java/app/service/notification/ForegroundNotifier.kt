/*
 * Keeps a service in the foreground with a notification that shows a title, a text and a stop
 * action. startUpdates launches a state collector on scope, and that collector calls
 * showNotification. stopForeground removes the notification and cancels the same scope, which ends
 * the updates.
 */
package app.service.notification

import android.app.NotificationManager
import android.app.Service
import android.os.Build

import androidx.core.app.NotificationCompat

import app.actions.ServiceAction
import app.channels.NotificationChannels
import app.common.IntentFactoryKt
import app.factories.NotificationBuilderFactory
import app.foreground.ForegroundCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ForegroundNotifier(@JvmField val service: Service) :
    NotifierBase() {
    /**
     * Created on first use by showNotification and reused afterwards, so each update changes the
     * same builder.
     */
    @JvmField
    val builder: Lazy<Any?> = lazy(NotificationBuilderFactory(this, 3))

    public override fun stopForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        } else {
            this.service.stopForeground(true)
        }
        // After cancel, any coroutine launched on this scope, including one from a later
        // startUpdates, is cancelled at once.
        this.scope.cancel(null)
    }

    @JvmField
    val scope: CoroutineScope =
        CoroutineScope(kotlinx.coroutines.Dispatchers.Default)

    companion object {
        @JvmStatic
        fun showNotification(notifier: ForegroundNotifier, data: NotificationData) { val service = notifier.service
            val builder = notifier.builder.value as NotificationCompat.Builder
            builder.setContentTitle(data.title)
            builder.setContentText(data.text)
            // Clears earlier actions so that repeated calls keep a single stop action instead of
            // adding one per update.
            builder.mActions.clear()
            builder.addAction(
                0,
                data.actionLabel,
                IntentFactoryKt.pendingIntent(
                    IntentFactoryKt.actionIntent(ServiceAction.STOP),
                ),
            )
            val notification = builder.build()
            val apiLevel = Build.VERSION.SDK_INT
            if (apiLevel >= Build.VERSION_CODES.O) {
                val manager = service.getSystemService(NotificationManager::class.java)
                // When the manager is unavailable, the channel counts as missing, but the ?. call
                // below then creates nothing.
                val existingChannel =
                    if (manager != null) NotificationChannels.existing(manager) else null
                if (existingChannel == null) {
                    org.apache.tika.utils.a_2.j()
                    val channel = NotificationChannels.create()
                    manager?.createNotificationChannel(channel)
                }
            }
            if (apiLevel >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ForegroundCompat.start(service, notification)
            } else {
                // Reusing id 1 on every call replaces the shown notification rather than adding
                // another.
                service.startForeground(1, notification)
            }
        }
    }

    fun startUpdates() {
        this.scope.launch {
            ServiceStateCollector(this@ForegroundNotifier, 1).collectStates()
        }
    }
}
