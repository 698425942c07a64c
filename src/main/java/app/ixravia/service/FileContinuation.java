/*
 * Suspended state for ChannelSender.sendFile, with a file field. invokeSuspend stores the resumed
 * value, sets the sign bit of suspendFlags and calls sendFile again with null arguments and
 * itself. Any IOException from sendFile propagates.
 */
package app.ixravia.service;

import app.util.ChannelSender;

import java.io.File;
import java.io.IOException;
import suspension.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public int suspendFlags;
    public File file;
    public Object result;

    public FileContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return ChannelSender.sendFile(null, null, this);
    }
}
