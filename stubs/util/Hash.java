// Stand-in for the R8 hash outline under Compose's name.
package util;

public final class Hash {
    public static int combine(int value, int accumulated, int multiplier) {
        return V8.l.c(value, accumulated, multiplier);
    }
}
