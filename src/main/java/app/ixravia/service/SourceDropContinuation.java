/*
 * Suspended state for ConnectionHolder.release, carrying an index and a Semaphore slot in source.
 * invokeSuspend stores the resumed value, sets the sign bit of suspendFlags and re-enters release
 * with itself.
 */
package app.ixravia.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceDropContinuation extends ContinuationImpl {
    public final ConnectionHolder owner;
    public int index;
    public kotlinx.coroutines.sync.Semaphore source;
    public int suspendFlags;
    public Object result;

    public SourceDropContinuation(ConnectionHolder connectionHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = connectionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.release(this);
    }
}
