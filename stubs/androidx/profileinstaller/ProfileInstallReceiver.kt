// Stand-in for ProfileInstaller's receiver: it installs no profile here; the result code set on it goes back with the broadcast.
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ProfileInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {}
}
