// Stand-in for Intercom's home screen actions: d sets the status bar to the header colour the state holds, b opens the powered-by link.
package io.intercom.android.sdk.m5.home.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Window
import io.intercom.android.sdk.models.PoweredBy

object HomeScreenKt {
    @Suppress("DEPRECATION")
    @JvmStatic fun d(window: Window, color: K0.a1_2): Any? {
        window.statusBarColor = color.value as Int
        return Unit
    }

    @JvmStatic fun b(poweredBy: PoweredBy, context: Context): Any? {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(poweredBy.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
