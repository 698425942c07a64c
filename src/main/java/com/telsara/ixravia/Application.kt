/*
 * Records itself as the shared application context when the process starts.
 */
package com.telsara.ixravia

import app.core.ContextHolder

/** The app: keeps its context for the code that runs outside a component. */
class Application : android.app.Application() {
    override fun onCreate() {
        super.onCreate()
        ContextHolder.applicationContext = this
    }
}
