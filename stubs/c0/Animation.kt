// Stand-ins for Compose's Transition and its animation states, Animatable, interactions, the small dispose-result classes, TweenSpec (A0_2) and the linear easing (z_2.c).
package c0

interface G_2

interface MutableInteractionSource {
    fun b(interaction: G_2)
}

class I_2(@JvmField val a: MutableInteractionSource, @JvmField val b: K0.f0_2)

class J_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int)

class d_2(private val value: Any?) {
    fun d(): Any? = value
}

interface q0_2

open class t0_2(override val value: Any?) : K0.a1_2

class v0_2

class w0_2 {
    @JvmField val i: MutableList<t0_2> = ArrayList()
    @JvmField val j: MutableList<w0_2> = ArrayList()
}

class A0_2(@JvmField val durationMillis: Int, @JvmField val delay: Int, @JvmField val easing: (Float) -> Float)

object z_2 {
    @JvmField val c: (Float) -> Float = { it }
}
