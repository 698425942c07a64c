package app.ixravia.service;

public final class PendingContinuation extends Sa.c_2 {
    public final ServiceCallbacks owner;
    public int suspendFlags;
    public Object result;

    public PendingContinuation(ServiceCallbacks serviceCallbacks, Sa.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = serviceCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        Object pending = this.owner.setPending(false, this);
        // A suspended marker is passed through unchanged; any other result from setPending is
        // wrapped in a new Ma.o_2.
        if (pending == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return pending;
        }
        return new Ma.o_2(pending);
    }
}
