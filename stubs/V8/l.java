// Stand-in for R8's hash outlines: fold a value into an accumulated hash.
package V8;

public final class l {
    public static int b(int accumulated, float value, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    public static int c(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }
}
