/*
 * Only while host.G0 is set and host.B0 is non-null, runs a coroutine scope over the value, the
 * offset's a field and B0, and suspends until that scope completes.
 */
package app.ui.handlers

class ScrollOffsetCollector(val host: e0.x_2) : suspend (g0.c0_2, c1.b_2) -> Unit {
    override suspend fun invoke(value: g0.c0_2, offset: c1.b_2) {
        val key = offset.a
        if (host.G0) {
            val raceId = host.B0 ?: return
            kotlinx.coroutines.coroutineScope(e0.b_2(value, key, raceId, host, null))
        }
    }
}
