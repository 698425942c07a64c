// Stand-in for kotlin's Ref.ObjectRef under its shrunk name: the shared value X.
package kotlin.jvm.internal;

public final class x_2 {
    public Object X;
}
