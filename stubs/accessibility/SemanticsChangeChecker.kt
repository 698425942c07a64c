// Stand-in for Compose UI's accessibility delegate as its change check uses it: the view laid out first, and the number of checks run.
package accessibility

class SemanticsChangeChecker(@JvmField val view: androidx.compose.ui.platform.AndroidComposeView) {
    @JvmField var checkingForChanges = false
    @JvmField var checks = 0

    fun checkForSemanticsChanges() {
        checks++
    }
}
