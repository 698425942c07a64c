/*
 * Emits 0, 1, 2 and so on, pausing one second after each value. The loop stops only when the
 * collecting coroutine is cancelled, which delay observes and rethrows.
 */
package app.flows

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** Ticks once a second, counting from 0, so the notification's speed text is renewed. */
class FlowBody(private val arity: Int, private val completion: Any?, private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        var tick = 0L
        while (true) {
            collector.emit(tick++)
            delay(1000)
        }
    }
}
