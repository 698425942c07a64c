/*
 * Builds what the service's notification shows and the intents behind its action buttons.
 * NotificationDataFactory joins the profile name and stop text from the parameters with the core's
 * traffic text. IntentFactoryKt turns a ServiceAction into a broadcast limited to this app's
 * package and wraps it in a PendingIntent. Both factories read ContextHolder, so the context must
 * be set before they run.
 */
package app.common

import android.app.PendingIntent
import android.content.Intent
import app.actions.ServiceAction
import app.core.ContextHolder
import app.service.notification.NotificationData
import com.telsara.ixravia.core.Core
import com.telsara.ixravia.service.models.NotificationParams
import com.telsara.ixravia.service.models.getSpeedTrafficText

/** The notification's data: the profile name, the speed since the last update, and the stop label. */
object NotificationDataFactory {
    /**
     * The traffic text is read when this runs, so each rebuild of the notification picks up the
     * current value.
     */
    @JvmStatic
    fun fromParams(params: NotificationParams) =
        NotificationData(params.profileName, Core.instance.getSpeedTrafficText(true), params.stopText)
}

/** Intents of the service's notification actions. */
object IntentFactoryKt {
    /** A broadcast of [action] to this app. */
    @JvmStatic
    fun actionIntent(action: ServiceAction): Intent =
        Intent(action.action).setPackage(ContextHolder.applicationContext!!.packageName)

    /**
     * Request code 0 is used for every intent. Intents that differ only in their extras therefore
     * share one PendingIntent: FLAG_UPDATE_CURRENT replaces the extras, and FLAG_IMMUTABLE keeps
     * receivers from changing them.
     */
    @JvmStatic
    fun pendingIntent(intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(ContextHolder.applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
}
