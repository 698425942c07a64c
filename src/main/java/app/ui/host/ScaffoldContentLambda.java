/*
 * Captures every argument of one Q3_2.a call so the call can be repeated later with only a new
 * composer. invoke casts its first argument to the composer, ignores the second and returns
 * kotlin.Unit.INSTANCE. flags gets bit 0 set and passes through K0.b_2.B, while flags2 is
 * forwarded as the final argument unchanged.
 */
package app.ui.host;

import H0.Q3_2;

/**
 * Composable lambda that re-invokes Q3_2.a with the captured arguments.
 **/
public final class ScaffoldContentLambda implements kotlin.jvm.functions.Function2 { public final int fabPlacement;
    public final k0.w0_2 insets;
    public final S0.d_2 dispatcher;
    public final int flags;
    public final W0.r_2 modifier;
    public final kotlin.jvm.functions.Function2 snackbar;
    public final kotlin.jvm.functions.Function2 bodyContent;
    public final kotlin.jvm.functions.Function2 footerContent;
    public final long backgroundColor;
    public final long contentColor;
    public final kotlin.jvm.functions.Function2 mainContent;
    public final int flags2;

    /**
     * Parameters arrive in the order Q3_2.a takes them, not the order of the field declarations,
     * so any change here must be mirrored in the call inside invoke.
     */
    public ScaffoldContentLambda(W0.r_2 modifier, kotlin.jvm.functions.Function2 snackbar, kotlin.jvm.functions.Function2 bodyContent, kotlin.jvm.functions.Function2 footerContent, kotlin.jvm.functions.Function2 mainContent, int fabPlacement, long backgroundColor, long contentColor, k0.w0_2 insets, S0.d_2 dispatcher, int flags, int flags2) {
        this.modifier = modifier;
        this.snackbar = snackbar;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.mainContent = mainContent;
        this.fabPlacement = fabPlacement;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.insets = insets;
        this.dispatcher = dispatcher;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object input, Object code) {
        K0.o_2 composer = (K0.o_2) input;
        // Bit 0 is always set first; for example flags 6 becomes 7 before K0.b_2.B sees it.
        int changed = K0.b_2.B(this.flags | 1);
        Q3_2.a(this.modifier, this.snackbar, this.bodyContent, this.footerContent, this.mainContent, this.fabPlacement, this.backgroundColor, this.contentColor, this.insets, this.dispatcher, composer, changed, this.flags2);
        return kotlin.Unit.INSTANCE;
    }
}
