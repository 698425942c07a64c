/*
 * Produces values for a collector according to the integer kind fixed at construction, treating
 * sources as whatever that kind expects. Kinds 0, 1, 5 and the fallback wrap the collector in
 * FlowMapper with modes 0, 5, 8 and 9, so filtering happens on the way to it. Kinds 2 and 3 emit
 * directly.
 */
package app.service.notification

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowSource(
    @JvmField val sources: Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            3 -> {
                // Emits the stored value once as is, even when it is null.
                collector.emit(sources)
                return
            }
            4 -> {
                val flows = sources as Array<out Flow<Any?>>
                val onBuffer = D1.a_2(flows, 19)
                val buffer = I0.p_2(3, null, 2)
                ob.c_2.a(onBuffer, buffer, collector, flows)
                return
            }
            1 -> {
                (sources as nb.w_2).collect(FlowMapper(collector, 5))
                return
            }
            0 -> {
                (sources as nb.B_2).collect(FlowMapper(collector, 0))
                return
            }
            2 -> {
                // Emits elements in array order; an empty array completes without emitting.
                for (element in sources as Array<*>) {
                    collector.emit(element)
                }

                return
            }
            5 -> {
                (sources as nb.c0_2).collect(FlowMapper(collector, 8))
                return
            }
            else -> {
                // Collecting a StateFlow never completes by itself, so this branch runs until it
                // is cancelled.
                val source = sources as kotlinx.coroutines.flow.MutableStateFlow<*>
                (source as Flow<Any?>).collect(FlowMapper(collector, 9))
                return
            }
        }
    }
}
