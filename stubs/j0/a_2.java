// Stand-in for Compose's precondition helper: c throws IllegalStateException with the message.
package j0;

public final class a_2 {
    public static void c(String message) { throw new IllegalStateException(message); }
}
