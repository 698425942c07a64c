// Stand-ins for Compose foundation's context-menu nodes: the provider node with its populate block and the text field's menu data node with its builder (z0).
package app.compose

class ContextMenuProviderNode(@JvmField val populate: (contextmenu.MenuItemsScope, Any?) -> Any?) : nodes.ModifierNode()

class TextContextMenuDataNode(@JvmField val z0: (Any?) -> Any?) : nodes.TraverseNode
