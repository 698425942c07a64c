/*
 * Suspended state for ServiceCallbacks.awaitTimeout. On resumption invokeSuspend stores the value,
 * sets the sign bit of suspendFlags and calls awaitTimeout with null, 0L and itself.
 */
package app.ixravia.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutContinuation extends ContinuationImpl {
    public final ServiceCallbacks owner;
    public int suspendFlags;
    public Object result;

    public TimeoutContinuation(ServiceCallbacks serviceCallbacks, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = serviceCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.awaitTimeout(null, 0L, this);
    }
}
