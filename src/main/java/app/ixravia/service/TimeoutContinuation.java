package app.ixravia.service;

public final class TimeoutContinuation extends Sa.c_2 {
    public final ServiceCallbacks owner;
    public int suspendFlags;
    public Object result;

    public TimeoutContinuation(ServiceCallbacks serviceCallbacks, Sa.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = serviceCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        // Keeps the resumed value and sets the top bit of suspendFlags, then calls awaitTimeout
        // with null, 0L and this object.
        return this.owner.awaitTimeout(null, 0L, this);
    }
}
