// Stand-in for Compose foundation's context-menu item scope, which the populate blocks fill.
package contextmenu

class MenuItemsScope
