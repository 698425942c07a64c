// Stand-in for Intercom's inbox paging reducers: the screen state (a) and the footer state (b) of the paged items.
package io.intercom.android.sdk.m5.inbox.reducers

import A4.d_2

object InboxPagingItemsReducerKt {
    /** "Loading" while the first load runs, "Empty" with no items, else the items. */
    @JvmStatic fun a(items: d_2): Any = when {
        items.items.isNotEmpty() -> items.items
        items.loadState.refresh is app.paging.t_2 -> "Loading"
        else -> "Empty"
    }

    @JvmStatic fun b(items: d_2): Any = items.loadState.append
}
