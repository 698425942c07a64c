// Stand-ins for Compose UI's node lookups (currentValueOf, requireLayoutCoordinates) and a node's layout coordinates.
package node

object NodeLookup {
    /**
     * A key nobody provided gives null here; Compose gives the local's default value.
     */
    @JvmStatic
    fun currentValueOf(node: app.compose.NodeState, key: Any): Any? = node.locals[key]

    @JvmStatic
    fun requireLayout(node: gestures.DefaultOptions) = node.coordinates
}

/** A node's layout coordinates: where its origin sits in the root. */
class Coordinates(private val origin: Long) {
    fun positionInRoot(local: Long) = c1.b_2.d(origin, local)

    /** The size in pixels: width in the high 32 bits, height in the low. */
    @JvmField var size = 0L

    fun sizeInPixels() = size

    fun toRootOffset(local: Long) = positionInRoot(local)
}
