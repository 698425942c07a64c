/*
 * Resumes ServiceCallbacks.startAndWait. invokeSuspend records the value in result, sets the sign
 * bit of suspendFlags and calls startAndWait with two null arguments and itself. The
 * COROUTINE_SUSPENDED marker passes straight through; any other result is wrapped in Ma.o_2.
 */
package app.ixravia.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrapResultContinuation extends ContinuationImpl {
    public final ServiceCallbacks owner;
    public int suspendFlags;
    public Object result;

    public WrapResultContinuation(ServiceCallbacks serviceCallbacks, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = serviceCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        Object startAndWait = this.owner.startAndWait(null, null, this);
        if (startAndWait == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return startAndWait;
        }
        return new Ma.o_2(startAndWait);
    }
}
