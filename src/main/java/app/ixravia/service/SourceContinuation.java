/*
 * Suspended state for ConnectionHolder.acquireSource, carrying an index and a Semaphore slot in
 * source. invokeSuspend stores the resumed value, sets the sign bit of suspendFlags and re-enters
 * acquireSource with itself.
 */
package app.ixravia.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
    public final ConnectionHolder owner;
    public int index;
    public kotlinx.coroutines.sync.Semaphore source;
    public int suspendFlags;
    public Object result;

    public SourceContinuation(ConnectionHolder connectionHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = connectionHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.acquireSource(this);
    }
}
