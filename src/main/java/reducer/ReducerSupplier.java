/*
 * A deferred call that holds one d_2 and a kind; invoke passes the d_2 to one of four reducer
 * functions. Kinds 0 and 1 use InboxPagingItemsReducerKt.a and b, kind 2 uses
 * TicketsListReducerKt.a, and every other kind, negatives too, uses TicketsListReducerKt.b.
 */
package reducer;

import A4.d_2;

import io.intercom.android.sdk.m5.inbox.reducers.InboxPagingItemsReducerKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

public final class ReducerSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final d_2 param;

    public ReducerSupplier(d_2 param, int kind) {
        this.kind = kind;
        this.param = param;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InboxPagingItemsReducerKt.a(this.param);
            case 1:
                return InboxPagingItemsReducerKt.b(this.param);
            case 2:
                return TicketsListReducerKt.a(this.param);
            default:
                return TicketsListReducerKt.b(this.param);
        }
    }
}
