// Stand-in for Play services' Objects/Preconditions helpers: a null check and null-safe equality.
package util;

public final class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static boolean equal(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
