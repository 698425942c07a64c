/*
 * Suspended state for ConnectionHolder.bind, with a Mutex slot in source. When resumed,
 * invokeSuspend records the value in result, sets the sign bit of suspendFlags and re-enters
 * owner.bind with itself.
 */
package app.ixravia.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BindContinuation extends ContinuationImpl {
    public final ConnectionHolder owner;
    public kotlinx.coroutines.sync.Mutex source;
    public int suspendFlags;
    public Object result;

    public BindContinuation(ConnectionHolder connectionHolder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = connectionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.bind(this);
    }
}
