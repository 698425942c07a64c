/*
 * Keeps the id of the VPN service's notification channel, and looks that channel up or builds it.
 * create only constructs the channel object; the channel exists only after it is handed to a
 * NotificationManager.
 */
package app.channels

import android.app.NotificationChannel
import android.app.NotificationManager

/** The VPN service's notification channel. */
object NotificationChannels {
    const val ID = "vpn_service"

    @JvmStatic
    fun existing(manager: NotificationManager): NotificationChannel? = manager.getNotificationChannel(ID)

    /**
     * IMPORTANCE_LOW shows the notification without making a sound.
     */
    @JvmStatic
    fun create() = NotificationChannel(ID, "VPN service", NotificationManager.IMPORTANCE_LOW)
}
