// Stand-in for kotlin's IntProgression under its shrunk name: its first (X) and last (Y) as fields.
package eb;

public class b_2 extends kotlin.ranges.IntProgression {
    public final int X;
    public final int Y;

    public b_2(int first, int last, int step) {
        super(first, last, step);
        X = getFirst();
        Y = getLast();
    }
}
