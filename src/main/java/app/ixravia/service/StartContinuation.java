/*
 * Suspended state for ServiceCallbacks.startService. When resumed, invokeSuspend keeps the value
 * in result, sets the sign bit of suspendFlags and calls owner.startService with itself.
 */
package app.ixravia.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public final ServiceCallbacks owner;
    public int suspendFlags;
    public Object result;

    public StartContinuation(ServiceCallbacks serviceCallbacks, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = serviceCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.startService(this);
    }
}
