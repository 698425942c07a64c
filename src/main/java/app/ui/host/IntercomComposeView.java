/*
 * Hosts a Compose view whose content can be swapped through contentState, a value created from
 * h0_2.a and read each time Content runs. Content either invokes the stored Function2 with the
 * composer or calls S() on it, then stores an F1.a_2 built from this view and $changed in the
 * current scope. Whether composition starts on attach is the public shouldCreateComposition flag,
 * reported unchanged.
 */
package app.ui.host;

import android.content.Context;
import android.view.Window;

import androidx.compose.ui.platform.AbstractComposeView;

import H0.h0_2;

/**
 * Compose view bound to a window; its content is the composable held in contentState.
 **/
public final class IntercomComposeView extends AbstractComposeView implements V1.A_2 {

    public boolean shouldCreateComposition;
    public final Window window;
    public final K0.o0_2 contentState;

    public IntercomComposeView(Context context, Window window) {
        super(context);
        this.window = window;
        contentState = K0.b_2.u(h0_2.a);
    }

    @Override
    public final void Content(K0.o_2 composer, int $changed) {
        K0.t_2 composerImpl = (K0.t_2) composer;
        composerImpl.a0(576708319);
        // ORs in 4 when h(this) returns true and 2 otherwise, so the low bits tested on the next
        // line depend on that result.
        int dirty = $changed | (composerImpl.h(this) ? 4 : 2);
        if (composerImpl.P(dirty & 1, (dirty & 3) != 2)) {
            kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) contentState.getValue();
            content.invoke(composerImpl, 0);
        } else {
            composerImpl.S();
        }

        K0.C0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new F1.a_2(this, $changed, 3);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final Window getWindow_2() {
        return this.window;
    }
}
