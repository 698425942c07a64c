// Stand-in for WorkManager's SystemForegroundService, for its log tag q0.
package androidx.work.impl.foreground

class SystemForegroundService {
    companion object {
        @JvmField val q0 = "WM-SystemFgService"
    }
}
