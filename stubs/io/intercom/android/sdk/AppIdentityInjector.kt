// Stand-in for Intercom's app-identity injector; with no Intercom service here its calls set nothing up.
package io.intercom.android.sdk

import android.app.Application

class AppIdentityInjector {
    companion object {
        @JvmStatic fun c(appId: String, apiKey: String, application: Application): Any = Unit

        @JvmStatic fun b(userHash: String, injector: AppIdentityInjector, application: Application): Any = Unit
    }
}
