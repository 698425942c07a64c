// Stand-ins for Compose text's TextLayout over a platform Layout (j_2: f the layout, f(line) the line end, h / i the primary / secondary horizontal) and LayoutCompat's getLineForOffset (g_2.d).
package G1

import android.text.Layout

class j_2(@JvmField val f: Layout) {
    fun f(line: Int): Int = f.getLineEnd(line)

    /**
     * The upstream flag is ignored here; Compose's TextLayout uses it for offsets at a line break.
     */
    fun h(offset: Int, upstream: Boolean): Float = f.getPrimaryHorizontal(offset)

    fun i(offset: Int, upstream: Boolean): Float = f.getSecondaryHorizontal(offset)
}

object g_2 {
    /** The line of [offset]; upstream, an offset that starts a line belongs to the line before. */
    @JvmStatic
    fun d(layout: Layout, offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }
}
