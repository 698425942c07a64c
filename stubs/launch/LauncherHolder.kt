// Stand-in for androidx.activity.compose's ActivityResultLauncherHolder: the launcher once set.
package launch

class LauncherHolder {
    @JvmField var launcher: results.Launcher? = null
}
