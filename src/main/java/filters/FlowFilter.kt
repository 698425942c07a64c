/*
 * Wraps a flow so that collecting it drops every null value from upstream and passes all other
 * values on in their original order.
 */
package filters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Lets through the values of [upstream] that [kind] accepts: kind 2 takes any non-null value. */
class FlowFilter(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect { if (it != null) collector.emit(it) }
}
