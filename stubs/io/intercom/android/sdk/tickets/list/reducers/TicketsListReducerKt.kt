// Stand-in for Intercom's tickets-list reducers: the list state (a) and the footer state (b) of the paged tickets.
package io.intercom.android.sdk.tickets.list.reducers

import A4.d_2
import io.intercom.android.sdk.m5.inbox.reducers.InboxPagingItemsReducerKt

object TicketsListReducerKt {
    @JvmStatic fun a(items: d_2): Any = InboxPagingItemsReducerKt.a(items)

    @JvmStatic fun b(items: d_2): Any = items.loadState.append
}
