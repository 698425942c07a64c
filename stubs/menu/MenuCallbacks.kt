// Stand-ins for AppCompat's menu presenter callback (panel closed, menu opened) and its menu, only passed along.
package menu

class MenuModel

interface AuthResponse {
    fun onPanelClosed(menu: MenuModel, closing: Boolean)

    fun onMenuOpened(menu: MenuModel?): Boolean
}
