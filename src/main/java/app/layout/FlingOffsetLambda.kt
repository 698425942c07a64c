package app.layout

import C1.i_2
import C1.j_2
import C1.t_2
import c1.b_2

class FlingOffsetLambda(@JvmField val owner: FlingNode) : suspend (Float) -> Float {
    // Passes the delta as a vertical offset and returns the vertical part of the result;
    // both are negated when the range flag is set.
    override suspend fun invoke(pixels: Float): Float {
        val flingNode: FlingNode = this.owner
        val scrollBy = flingNode.node.d.X.g(j_2.e) as (suspend (b_2) -> b_2)?
            ?: throw IllegalStateException("Required value was null.")
        val useFlingNode = flingNode.node.d.e(t_2.u) as i_2
        val reversed = useFlingNode.c
        val delta = if (reversed) -pixels else pixels
        // This packs two floats into one long, with x = 0f in the high 32 bits and delta in the
        // low 32. For example, delta 1f gives 0x000000003F800000.
        val packed = (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL)
        val result = scrollBy(b_2(packed)).a
        // Only the low 32 bits are read, so any horizontal movement in the result is ignored.
        val y = Float.fromBits((result and 0xffffffffL).toInt())
        return if (reversed) -y else y
    }
}
