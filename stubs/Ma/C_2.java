// Stand-in for kotlin.Unit under its shrunk name: a is the real Unit.INSTANCE.
package Ma;

public final class C_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
