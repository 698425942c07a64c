/*
 * Holds what ScrollCaptureSource.run keeps across suspensions: bounds, two spilled integers, a
 * spilled object, the resume result and the label. Resuming records the result, sets the sign bit
 * of label and calls the static run again with this object and null for its other two arguments.
 */
package app.layout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import geometry.Bounds;

/* Continuation state for ScrollCaptureSource.run. */
public final class SuspendStateMachine extends ContinuationImpl {
    public Bounds bounds;
    public int spilledIndex;
    public int spilledCount;

    public Object result;

    public Object spilled;
    public final ScrollCaptureSource source;

    public int label;

    public SuspendStateMachine(ScrollCaptureSource source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ScrollCaptureSource.run(this.source, null, null, this);
    }
}
