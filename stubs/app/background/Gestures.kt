// Stand-ins for Compose foundation's gesture pieces: awaitPointerEventScope (L0_2.c runs the block in the pointer scope), the gesture state (c0_2) and a drag scope (x0_2), only passed along, and the orientation (Z_2) of a scrollable node (I_2.L0).
package app.background

object L0_2 {
    @JvmStatic
    fun c(scope: o1.v_2, block: Function2<Any?, Any?, Any?>, continuation: Any?): Any? = block.invoke(scope, continuation)
}

open class c0_2 {
    /** The gesture's suspending step; a plain state has nothing to wait for. */
    open fun c(continuation: Any?): Any? = Unit
}

interface x0_2

enum class Z_2 { Vertical, Horizontal }

class I_2(@JvmField val L0: Z_2)
