// Stand-in for kotlin's Ref.BooleanRef under its shrunk name: the shared flag X.
package kotlin.jvm.internal;

public final class t_2 {
    public boolean X;
}
