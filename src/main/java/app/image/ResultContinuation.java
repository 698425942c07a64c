package app.image;

import app.service.notification.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used while FlowMapper.emit suspends; same shape as
 * EmitContinuation.
 */
public final class ResultContinuation extends ContinuationImpl {
    public final FlowMapper emitter;
    public Object result;
    public int label;

    public ResultContinuation(FlowMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on every resume. emit is re-entered with null and this
        // object, so its state must already be stored here.
        label |= (Integer.MIN_VALUE);
        return emitter.emit(null, this);
    }
}
