/*
 * Holds the nine values of a q1_2.j call so the call can be replayed with a new composer. invoke
 * casts its first argument to the composer, ignores the second and returns kotlin.Unit.INSTANCE.
 * Nothing captured affects the last argument, which is always K0.b_2.B(7).
 */
package app.ui.host;

import H0.q1_2;
import H0.v0_2;

/**
 * Composable lambda that re-invokes q1_2.j with the captured arguments.
 **/
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 { public final String message;
    public final boolean hasError;
    public final v0_2 state;
    public final kotlin.jvm.functions.Function0 onBack;
    public final W0.r_2 selector;
    public final boolean isLoading;
    public final kotlin.jvm.functions.Function0 onDiscard;
    public final kotlin.jvm.functions.Function0 onSave;
    public final boolean isEditable;

    /**
     * The first nine parameters are stored in the order q1_2.j takes them, so the forwarding call
     * copies them one to one.
     */
    public ScreenContentLambda(W0.r_2 selector, boolean isEditable, boolean isLoading, boolean hasError, String message, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onDiscard, v0_2 state, int flags) {
        this.selector = selector;
        this.isEditable = isEditable;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.message = message;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDiscard = onDiscard;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input, Object code) {
        K0.o_2 composer = (K0.o_2) input;
        // The constant 7 stands in for any captured value, so every invocation passes the same
        // last argument.
        int changed = K0.b_2.B(7);
        q1_2.j(this.selector, this.isEditable, this.isLoading, this.hasError, this.message, this.onBack, this.onSave, this.onDiscard, this.state, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
