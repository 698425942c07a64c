// Stand-in for kotlin.Result's box under its shrunk name, which Java cannot construct: holds the value; a reads a failed result's exception.
package Ma;

public final class o_2 {
    public final Object value;

    public o_2(Object value) { this.value = value; }

    /** exceptionOrNull of a result's raw value. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
