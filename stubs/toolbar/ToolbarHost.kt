// Stand-ins for AppCompat's ToolbarActionBar (its decor toolbar over a platform Toolbar, and the window callback that hears of panels by feature id).
package toolbar

import android.widget.Toolbar
import menu.MenuModel

interface WindowCallback {
    fun onPanelClosed(featureId: Int, menu: MenuModel?)

    fun onMenuOpened(featureId: Int, menu: MenuModel?): Boolean
}

class DecorToolbar(@JvmField val toolbar: Toolbar)

class ToolbarHost(@JvmField val decorToolbar: DecorToolbar, @JvmField val windowCallback: WindowCallback)
