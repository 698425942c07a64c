/*
 * Callback that turns a finished passkey result into a list handed to the held continuation's h
 * method. The variant field picks the success type: 0 casts the value to AuthResponse, and any
 * other number casts it to PasskeyResponse. A failure becomes a three-element list. For a
 * PasskeyException it holds the exception's code, message and details; otherwise it holds the
 * class name, the toString text and the cause plus stack trace.
 */
package app.passkey;

import app.core.MultiTypeHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import Ma.o_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.util.Log;

import java.util.List;

public final class ResultListenerContinuation implements Function1 {
    public final MultiTypeHolder continuation;
    public final int variant;
    
    public ResultListenerContinuation(MultiTypeHolder continuation, int variant) {
        this.variant = variant;
        this.continuation = continuation;
    }
    
    @Override
    public final Object invoke(Object t) {
        // The two branches differ only in the success cast, so a value of the other response type
        // fails with a ClassCastException at that cast.
        switch (variant) {
            case 0 -> {
                Object result = ((o_2) t).value;
                Throwable e = o_2.a(result);
                if (e != null) {
                    List list = (e instanceof PasskeyException pe) ? CollectionsKt.listOf(new Object[]{pe.code, pe.message, pe.details}) : CollectionsKt.listOf(new String[]{e.getClass().getSimpleName(), e.toString(), "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
                    continuation.h(list);
                } else {
                    // A Failure value is cleared to null, in which case the list holds a single
                    // null element.
                    if (result instanceof Failure) result = null;
                    continuation.h(CollectionsKt.listOf((AuthResponse) result));
                }
                return Unit.INSTANCE;
            }
            default -> {
                Object result = ((o_2) t).value;
                Throwable e = o_2.a(result);
                if (e != null) {
                    List list = (e instanceof PasskeyException pe) ? CollectionsKt.listOf(new Object[]{pe.code, pe.message, pe.details}) : CollectionsKt.listOf(new String[]{e.getClass().getSimpleName(), e.toString(), "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e)});
                    continuation.h(list);
                } else {
                    if (result instanceof Failure) result = null;
                    continuation.h(CollectionsKt.listOf((PasskeyResponse) result));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
