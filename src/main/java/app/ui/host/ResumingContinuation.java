/*
 * Continuation for SuspendTask.run. On resume it stores the outcome, sets the sign bit of
 * resumeState while keeping the lower bits, and calls owner.run again with itself.
 */
package app.ui.host;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final SuspendTask owner;

    public ResumingContinuation(SuspendTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.resumeState |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
