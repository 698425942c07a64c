// Stand-ins for paging-compose's LazyPagingItems under the name the code uses (the one class A4.d_2) and its two collecting effects: kind 1 the load states, kind 3 the items (the flow gives whole item lists).
package app.coroutines

import A4.d_2
import app.paging.NotLoadingState
import app.paging.u_2
import app.paging.x_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

typealias RememberedFlow = d_2

class RememberedFlowEffect(@JvmField val state: d_2, completion: kotlin.coroutines.Continuation<Any?>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.flow.collectLatest { value ->
            val items = value as List<*>
            when (kind) {
                // Paging-compose copies the differ's load states, but here only an empty list
                // marks append's end.
                1 -> state.loadState = x_2(NotLoadingState, NotLoadingState, u_2(items.isEmpty()))
                else -> state.items = items
            }
        }
    }
}
