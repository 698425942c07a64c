// Stand-in for kotlin's addSuppressed under its shrunk facade name.
package K7;

public final class a7_2 {
    public static void a(Throwable exception, Throwable suppressed) { kotlin.ExceptionsKt.addSuppressed(exception, suppressed); }
}
