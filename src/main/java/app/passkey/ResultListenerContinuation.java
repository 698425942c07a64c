package app.passkey;

import app.core.MultiTypeHolder;
import app.function.Predicate;
import app.result.FailureResult;
import app.result.Outcome;
import app.result.Unit;
import app.stdlib.ListFactory;

import android.util.Log;

import java.util.List;

/**
 * Replies to the continuation with a passkey call's outcome: variant 0 expects an AuthResponse,
 * any other variant a PasskeyResponse.
 */
public final class ResultListenerContinuation implements Predicate {
    public final MultiTypeHolder continuation;
    public final int variant;
    
    public ResultListenerContinuation(MultiTypeHolder continuation, int variant) {
        this.variant = variant;
        this.continuation = continuation;
    }
    
    @Override
    public final Object invoke(Object t) {
        switch (variant) {
            case 0 -> {
                Object result = ((Outcome) t).value;
                Throwable e = Outcome.exceptionOf(result);
                if (e != null) {
                    // An error is replied as a three-item list: code, message and details for
                    // PasskeyException, otherwise class name, toString, and cause with stack
                    // trace.
                    List list = (e instanceof PasskeyException pe) ? ListFactory.of(new Object[]{pe.code, pe.message, pe.details}) : ListFactory.of(new String[]{e.getClass().getSimpleName(), e.toString(), "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
                    continuation.reply(list);
                } else {
                    // A FailureResult with no exception attached is replied as a single null item.
                    if (result instanceof FailureResult) result = null;
                    continuation.reply(ListFactory.single((AuthResponse) result));
                }
                return Unit.INSTANCE;
            }
            default -> {
                Object result = ((Outcome) t).value;
                Throwable e = Outcome.exceptionOf(result);
                if (e != null) {
                    List list = (e instanceof PasskeyException pe) ? ListFactory.of(new Object[]{pe.code, pe.message, pe.details}) : ListFactory.of(new String[]{e.getClass().getSimpleName(), e.toString(), "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
                    continuation.reply(list);
                } else {
                    if (result instanceof FailureResult) result = null;
                    continuation.reply(ListFactory.single((PasskeyResponse) result));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
