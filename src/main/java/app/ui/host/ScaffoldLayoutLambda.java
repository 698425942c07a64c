/*
 * Stores all nineteen values of an O4_2.a call so the call can be replayed with a fresh composer.
 * invoke ignores its second argument, casts the first to the composer and returns
 * kotlin.Unit.INSTANCE. The three int values are handled differently: flags gets bit 0 set before
 * K0.b_2.B, flags2 goes through K0.b_2.B as it is, and flags3 is passed raw.
 */
package app.ui.host;

import H0.F4_2;
import H0.O4_2;

/**
 * Composable lambda that re-invokes O4_2.a with the captured arguments.
 **/
public final class ScaffoldLayoutLambda implements kotlin.jvm.functions.Function2 { public final K1.G_2 contentColor;
    public final int minWidth;
    public final d1.T_2 textStyle;
    public final boolean focusable;
    public final u0.S_2 shape;
    public final F4_2 modifier;
    public final boolean enabled;
    public final F1.T_2 leadingContent;
    public final int flags;
    public final int flags2;
    public final int flags3;
    public final String title;
    public final kotlin.jvm.functions.Function1 colors;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final kotlin.jvm.functions.Function2 bodyContent;
    public final kotlin.jvm.functions.Function2 footerContent;
    public final u0.Q_2 elevation;
    public final int minHeight;
    public final W0.r_2 visible;

    /**
     * Arguments are taken in the same order O4_2.a receives them, so the forwarding call in invoke
     * is a one-to-one copy of this list.
     */
    public ScaffoldLayoutLambda(String title, kotlin.jvm.functions.Function1 colors, W0.r_2 visible, boolean enabled, F1.T_2 leadingContent, kotlin.jvm.functions.Function2 trailingContent, kotlin.jvm.functions.Function2 bodyContent, kotlin.jvm.functions.Function2 footerContent, K1.G_2 contentColor, u0.S_2 shape, u0.Q_2 elevation, boolean focusable, int minWidth, int minHeight, d1.T_2 textStyle, F4_2 modifier, int flags, int flags2, int flags3) {
        this.title = title;
        this.colors = colors;
        this.visible = visible;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.contentColor = contentColor;
        this.shape = shape;
        this.elevation = elevation;
        this.focusable = focusable;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object input, Object code) {
        K0.o_2 composer = (K0.o_2) input;
        int changed = K0.b_2.B(this.flags | 1);
        // Unlike flags, flags2 does not get bit 0 set: flags 4 becomes 5, but flags2 4 stays 4
        // before each passes through K0.b_2.B.
        int changed2 = K0.b_2.B(this.flags2);
        O4_2.a(this.title, this.colors, this.visible, this.enabled, this.leadingContent, this.trailingContent, this.bodyContent, this.footerContent, this.contentColor, this.shape, this.elevation, this.focusable, this.minWidth, this.minHeight, this.textStyle, this.modifier, composer, changed, changed2, this.flags3);
        return kotlin.Unit.INSTANCE;
    }
}
