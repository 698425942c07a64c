// Stand-in for a merged lambda's captured values under the readable name the code uses: six references, in order, the sixth settable.
package store

class ValueHolder(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField var sixth: Any? = null,
)
