// Stand-in for kotlin's IntRange under its shrunk name, built as the progression first..last by step.
package eb;

public final class d_2 extends b_2 {
    public static final d_2 o0 = new d_2(1, 0, 1);

    public d_2(int first, int last, int step) { super(first, last, step); }
}
