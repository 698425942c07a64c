// Stand-in for Compose's Painter under another name the code uses: the one class painter.Painter.
package painting

typealias Painter = painter.Painter
