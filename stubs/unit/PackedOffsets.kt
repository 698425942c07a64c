// Stand-in for Compose's IntOffset equality on packed values.
package unit

object PackedOffsets {
    @JvmStatic fun areEqual(a: Long, b: Long) = a == b
}
