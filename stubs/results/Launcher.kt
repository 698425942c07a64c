// Stand-in for androidx.activity's ActivityResultLauncher: registered until unregistered.
package results

class Launcher {
    @JvmField var registered = true

    fun unregister() {
        registered = false
    }
}
