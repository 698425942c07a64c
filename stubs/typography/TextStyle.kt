// Stand-in for Compose's TextStyle; only passed along here.
package typography

class TextStyle
