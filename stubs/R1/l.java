// Stand-in for Compose's IntSize equality under its shrunk name.
package R1;

public final class l {
    public static boolean a(long first, long second) { return first == second; }
}
