// Stand-ins for Compose's Rect under the readable name the code uses (Bounds, a c1.c_2, also of whole pixels as an IntRect, b its height) and Offset (PackedOffset).
package geometry

class Bounds(left: Float, top: Float, right: Float, bottom: Float) : c1.c_2(left, top, right, bottom) {
    constructor(left: Int, top: Int, right: Int, bottom: Int) : this(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

    /** The height in whole pixels. */
    fun b(): Int = (d - b).toInt()
}

typealias PointerOffset = PackedOffset
