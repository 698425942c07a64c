// Stand-in for Material3's date input format as its offset mapping reads it: the two delimiter positions and the pattern length.
package text

class OffsetBounds(@JvmField val start: Int, @JvmField val end: Int, @JvmField val limit: Int)
