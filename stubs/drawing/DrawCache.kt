// Stand-in for Compose UI's CacheDrawScope: the density, the cache params (size, layout direction) and the draw block it keeps.
package drawing

class DrawCache(@JvmField val density: Float, @JvmField val params: Params) {
    class Params(private val size: Long, @JvmField val layoutDirection: R1.m_2) {
        fun size() = size
    }

    /** The draw result: the block that draws after the content. */
    fun onDrawWithContent(block: (Any?) -> Any?): Any = block
}
