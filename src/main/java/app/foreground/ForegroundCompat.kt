/*
 * Puts a service in the foreground under notification id 1. A later notify with id 1 therefore
 * updates that same notification rather than adding a new one.
 */
package app.foreground

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/** Runs [service] in the foreground with [notification] as id 1, with the types its manifest entry gives (API 34+). */
object ForegroundCompat {
    @JvmStatic
    fun start(service: Service, notification: Notification) =
        service.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST)
}
