// Stand-in for R8's outlines: fold a value into an accumulated hash, and end a draw context's clipped drawing (v: restore the canvas, set the size back).
package V8;

public final class l {
    public static void v(f1.DrawContext context, long size) {
        context.f().restore();
        context.size = size;
    }

    public static int b(int accumulated, float value, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    public static int c(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }
}
