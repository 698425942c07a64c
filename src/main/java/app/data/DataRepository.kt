/*
 * Declares one suspend fetch, keyed by two strings, that pushes what it gets into a collector, so
 * an implementation may emit several values or none.
 */
package app.data

import kotlinx.coroutines.flow.FlowCollector

/** Fetches the data named by two keys and emits what it got to a collector. */
fun interface DataRepository {
    suspend fun fetch(first: String, second: String, collector: FlowCollector<Any?>)
}
