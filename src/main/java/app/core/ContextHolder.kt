/*
 * Stores the application context for static helpers. It stays null until something assigns it, and
 * readers that use !! throw before then.
 */
package app.core

import android.content.Context

/** The application context, kept for code that runs outside a component. */
object ContextHolder {
    @JvmStatic
    var applicationContext: Context? = null
}
