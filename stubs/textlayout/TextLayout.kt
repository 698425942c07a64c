// Stand-in for Compose's TextLayoutResult: its line count.
package textlayout

class TextLayout(@JvmField val lineCount: Int)
