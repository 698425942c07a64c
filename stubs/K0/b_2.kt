// Stand-in for Compose runtime's facade functions: snapshotFlow (z, one emission of the block's current value) and the context's MonotonicFrameClock (s).
package K0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object b_2 {
    @JvmStatic
    fun z(block: () -> Any?): Flow<Any?> = flow { emit(block()) }

    @JvmStatic
    fun s(context: CoroutineContext): FrameClock = FrameClock()
}

/** A frame clock whose frames come at once, timed by the system clock. */
class FrameClock {
    suspend fun M(onFrame: (Long) -> Any?): Any? = onFrame(System.nanoTime())

    /** M with an explicit continuation; the frame comes at once here too. */
    @Suppress("UNCHECKED_CAST")
    fun M(onFrame: Any?, continuation: Any?): Any? = (onFrame as (Long) -> Any?)(System.nanoTime())
}
