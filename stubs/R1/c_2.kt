// Stand-in for Compose's Density: V converts Dp to pixels.
package R1

open class c_2(@JvmField val density: Float) {
    fun V(dp: Float): Float = dp * density
}
