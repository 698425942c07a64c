// Stand-in for Compose's IntSize under its shrunk name: its packed value a, and equality.
package R1;

public final class l {
    /** The packed size: width in the high 32 bits. */
    public long a;

    public static boolean a(long first, long second) { return first == second; }
}
