// Stand-in for androidx.paging's keys, load results and states, viewport hints and paging context.
package app.paging

import kotlinx.coroutines.CoroutineScope

abstract class PagingKey {
    abstract val key: Any?
}

abstract class LoadResult<K, V>

abstract class LoadState(val endOfPaginationReached: Boolean)

object NotLoadingState : LoadState(false)

open class ViewportHint

class PagingContext(val coroutineScope: CoroutineScope)
