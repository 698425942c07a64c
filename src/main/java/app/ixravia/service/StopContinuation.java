/*
 * Resumes ServiceCallbacks.stopService. invokeSuspend records the value, sets the sign bit of
 * suspendFlags and calls stopService with a null argument and itself. A COROUTINE_SUSPENDED marker
 * is returned unchanged; any other result is wrapped in Ma.o_2.
 */
package app.ixravia.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StopContinuation extends ContinuationImpl {
    public final ServiceCallbacks owner;
    public int suspendFlags;
    public Object result;

    public StopContinuation(ServiceCallbacks serviceCallbacks, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = serviceCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        Object stopService = this.owner.stopService(null, this);
        if (stopService == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return stopService;
        }
        return new Ma.o_2(stopService);
    }
}
