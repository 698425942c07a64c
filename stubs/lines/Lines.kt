// Stand-ins for Compose flow-row line measuring (a line's packed item sizes) and an item's binding holder (observation.EditorSession) with its state and config.
package lines

typealias ItemHolder = observation.EditorSession

class ItemState

class ItemConfig

class MeasuredLine(val sizes: PackedSizes?) {
    /** Sizes packed as two 32-bit halves, main axis high. */
    class PackedSizes(private val values: LongArray) {
        fun count() = values.size

        fun packedSize(index: Int) = values[index]
    }
}
