// Stand-in for a Compose UI modifier node under a readable package's shrunk name, reading its composition locals.
package app.ui.handlers

class C_2 : nodes.ModifierNode()
