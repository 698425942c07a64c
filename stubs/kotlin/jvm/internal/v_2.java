// Stand-in for kotlin's Ref.IntRef under its shrunk name: the shared value X.
package kotlin.jvm.internal;

public final class v_2 {
    public int X;
}
