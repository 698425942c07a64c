// Stand-in for Intercom's audio-permission dialog actions: d closes it and runs the action, c closes it and opens the app's settings page.
package io.intercom.android.sdk.m5.conversation.utils.audio

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object AudioPermissionHandlerKt {
    @JvmStatic fun d(action: () -> Unit, shown: K0.f0_2): Any? {
        shown.value = false
        action()
        return Unit
    }

    @JvmStatic fun c(context: Context, shown: K0.f0_2): Any? {
        shown.value = false
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
