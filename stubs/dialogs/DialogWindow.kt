// Stand-in for Compose UI's DialogWrapper: a platform dialog holding its composition.
package dialogs

import android.app.Dialog
import android.content.Context

class DialogWindow(context: Context) : Dialog(context) {
    @JvmField val content = widgets.ComposeContent()
}
