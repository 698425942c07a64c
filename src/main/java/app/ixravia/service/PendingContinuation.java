/*
 * Resumes ServiceCallbacks.setPending(false, ...). invokeSuspend records the value, sets the sign
 * bit of suspendFlags and calls setPending. If that suspends again, the COROUTINE_SUSPENDED marker
 * is returned as is; otherwise the result is wrapped in Ma.o_2.
 */
package app.ixravia.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingContinuation extends ContinuationImpl {
    public final ServiceCallbacks owner;
    public int suspendFlags;
    public Object result;

    public PendingContinuation(ServiceCallbacks serviceCallbacks, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = serviceCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        Object pending = this.owner.setPending(false, this);
        if (pending == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return pending;
        }
        return new Ma.o_2(pending);
    }
}
