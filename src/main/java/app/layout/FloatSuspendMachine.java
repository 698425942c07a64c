/*
 * Holds the suspended state of LineOffsetHolder.applyOffset: the resume result, the label and the
 * holder. Resuming stores the result and re-enters applyOffset with this object and an offset of
 * 0.0f.
 */
package app.layout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* Continuation state for LineOffsetHolder.applyOffset. */
public final class FloatSuspendMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public final LineOffsetHolder holder;

    public FloatSuspendMachine(LineOffsetHolder holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Or-ing in Integer.MIN_VALUE sets the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.holder.applyOffset(0.0f, this);
    }
}
