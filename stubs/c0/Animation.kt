// Stand-ins for Compose's Transition and its animation states, Animatable, interactions, the small dispose-result classes, TweenSpec (A0_2), the linear easing (z_2.c), AnimationVector4D (p_2), a Transition (w0_2: its current state d, composed by a), a decay fling spec (v_2) and a motion spec by its token (g0_2).
package c0

interface G_2

interface MutableInteractionSource {
    fun b(interaction: G_2)
}

class I_2(@JvmField val a: MutableInteractionSource, @JvmField val b: K0.f0_2)

class J_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int)

/** An anchored draggable state: its current value (e), read by d(); c moves it to a target. */
class d_2(value: Any?) {
    @JvmField
    val e = K0.f0_2(value)

    fun d(): Any? = e.value

    companion object {
        /** animateTo, with the default-argument mask of its callers. */
        @JvmStatic
        suspend fun c(state: d_2, target: Any?, spec: k_2?, velocity: Any?, mask: Int) {
            // Jumps to the target at once; Compose's animateTo animates with the given spec and
            // suspends until it is done.
            state.e.value = target
        }
    }
}

interface q0_2

open class t0_2(override val value: Any?) : K0.a1_2

class v0_2

class p_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

class w0_2 {
    /** The transition's content composable: it emits the state it shows. */
    fun a(state: Any?, composer: K0.o_2, changed: Int) = (composer as runtime.ComposerImpl).emit("transition", state, changed)

    /** The current state. */
    @JvmField val d = K0.f0_2(null)

    @JvmField val i: MutableList<t0_2> = ArrayList()
    @JvmField val j: MutableList<w0_2> = ArrayList()

    /** The total duration in nanoseconds, as a state. */
    @JvmField val l_2 = K0.f0_2(0L)

    @JvmField var targetState: Any? = null

    @JvmField var playTimeNanos = 0L

    /** updateTarget. */
    fun p(target: Any?) {
        targetState = target
    }

    /** setPlayTimeNanos. */
    fun n(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos
    }
}

class A0_2(@JvmField val durationMillis: Int, @JvmField val delay: Int, @JvmField val easing: (Float) -> Float)

object z_2 {
    @JvmField val c: (Float) -> Float = { it }
}

class v_2(@JvmField val decay: b0.a0_2)

class g0_2(@JvmField val token: Any?)
