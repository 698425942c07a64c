// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (internal) under its shrunk name: r initCancellability, u invokeOnCancellation, q getResult, o cancel.
package kb;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class h_2 extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public h_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public void r() {
        initCancellability();
    }

    public void u(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public boolean o(Throwable cause) {
        return cancel(cause);
    }

    public Object q() {
        return getResult();
    }
}
