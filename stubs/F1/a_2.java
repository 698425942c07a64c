// Stand-in for Compose's merged two-argument lambda class; its body is the one its creator gives, or kind 7's: the Recomposer's snapshot apply observer, which re-derives its state; kind 3 restarts a compose view's content with its changed flags.
package F1;

public class a_2 implements kotlin.jvm.functions.Function2 {
    public final Object a;
    public final int b;

    /** For a body given by overriding invoke. */
    public a_2() {
        this(null, -1);
    }

    public a_2(Object a, int flags, int b) {
        this(a, b);
        this.flags = flags;
    }

    /** The changed flags a restart block keeps. */
    public int flags;

    public a_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        if (b == 3) {
            ((androidx.compose.ui.platform.AbstractComposeView) a).Content((K0.o_2) changed, K0.b_2.B(flags | 1));
            return kotlin.Unit.INSTANCE;
        }
        if (b != 7) throw new UnsupportedOperationException("kind " + b);
        K0.F0_2 recomposer = (K0.F0_2) a;
        // Compose's observer also records each changed state as an invalidation before
        // re-deriving; this stub ignores the changed set.
        synchronized (recomposer.b) {
            recomposer.w();
        }
        return kotlin.Unit.INSTANCE;
    }
}
