// Stand-in for Compose runtime's facade functions: LaunchedEffect (f), snapshotFlow (z, one emission of the block's current value), the context's MonotonicFrameClock (s), updateChangedFlags (B), mutableStateOf (u) and CompositionLocalProvider (a, b: it emits its values and composes the content).
package K0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

object b_2 {
    /** LaunchedEffect: launches the block in the composer's scope when the key is new or changed. */
    @JvmStatic
    fun f(composer: t_2, block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit, key: Any?) {
        // Unlike Compose's LaunchedEffect, a changed key launches again without cancelling the
        // earlier launch.
        if (composer.changed(key)) composer.scope!!.launch { block(this) }
    }

    @JvmStatic
    fun z(block: () -> Any?): Flow<Any?> = flow { emit(block()) }

    /**
     * The context is ignored; Compose takes the clock from it and throws when it has none.
     */
    @JvmStatic
    fun s(context: CoroutineContext): FrameClock = FrameClock()

    @JvmStatic fun B(flags: Int): Int = runtime.FlowBuilder.updateChangedFlags(flags)

    @JvmStatic fun u(value: Any?): o0_2 = f0_2(value)

    @JvmStatic fun a(value: A0_2, content: Function2<Any?, Any?, Any?>, composer: o_2, changed: Int) = b(arrayOf(value), content, composer, changed)

    @JvmStatic fun b(values: Array<A0_2>, content: Function2<Any?, Any?, Any?>, composer: o_2, changed: Int) {
        (composer as runtime.ComposerImpl).emit("provider", values.toList(), changed)
        content(composer, changed)
    }
}

/** A frame clock whose frames come at once, timed by the system clock. */
class FrameClock {
    suspend fun M(onFrame: (Long) -> Any?): Any? = onFrame(System.nanoTime())

    /** M with an explicit continuation; the frame comes at once here too. */
    @Suppress("UNCHECKED_CAST")
    fun M(onFrame: Any?, continuation: Any?): Any? = (onFrame as (Long) -> Any?)(System.nanoTime())
}
