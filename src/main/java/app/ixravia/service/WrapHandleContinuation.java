/*
 * Resumes ServiceCallbacks.handle. invokeSuspend records the value, sets the sign bit of
 * suspendFlags and calls handle with a null argument and itself. A COROUTINE_SUSPENDED marker is
 * returned unchanged; any other result is wrapped in Ma.o_2.
 */
package app.ixravia.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrapHandleContinuation extends ContinuationImpl {
    public final ServiceCallbacks owner;
    public int suspendFlags;
    public Object result;

    public WrapHandleContinuation(ServiceCallbacks serviceCallbacks, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = serviceCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        Object handle = this.owner.handle(null, this);
        if (handle == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return handle;
        }
        return new Ma.o_2(handle);
    }
}
