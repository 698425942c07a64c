/*
 * Suspended state for ChannelSender.sendBatch: invokeSuspend stores the resumed value, sets the
 * sign bit of suspendFlags, and calls sendBatch again with null arguments and itself.
 */
package app.ixravia.service;

import app.util.ChannelSender;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public int suspendFlags;
    public Object result;

    public BatchContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return ChannelSender.sendBatch(null, null, this);
    }
}
