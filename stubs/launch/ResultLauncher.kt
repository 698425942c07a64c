// Stand-in for androidx.activity's ActivityResultLauncher under the readable name the media picker uses (results.Launcher).
package launch

typealias ResultLauncher = results.Launcher
