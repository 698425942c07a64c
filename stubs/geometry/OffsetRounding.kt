// Stand-in for Compose's Offset.round: a packed float offset to a packed whole-pixel IntOffset.
package geometry

object OffsetRounding {
    @JvmStatic
    fun round(offset: Long): Long =
        unit.IntOffset.of(Math.round(Float.fromBits((offset shr 32).toInt())), Math.round(Float.fromBits(offset.toInt())))
}
