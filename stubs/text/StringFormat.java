// Stand-in for R8's string-concatenation outline: the prefix followed by the number.
package text;

public final class StringFormat {
    public static String format(int value, String prefix) { return prefix + value; }
}
