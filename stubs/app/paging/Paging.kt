// Stand-ins for androidx.paging's keys, load results and states (Loading t_2, NotLoading u_2, the three of a LoadStates x_2), viewport hints and paging context.
package app.paging

import kotlinx.coroutines.CoroutineScope

abstract class PagingKey {
    abstract val key: Any?
}

abstract class LoadResult<K, V>

abstract class LoadState(val endOfPaginationReached: Boolean)

open class u_2(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached)

object NotLoadingState : u_2(false)

class t_2 private constructor() : LoadState(false) {
    companion object {
        @JvmField val b = t_2()
    }
}

class x_2(@JvmField val refresh: LoadState, @JvmField val prepend: LoadState, @JvmField val append: LoadState)

open class ViewportHint

class PagingContext(val coroutineScope: CoroutineScope)
