// Stand-in for kotlin.ResultKt's throwOnFailure (b) and createFailure (a) under their shrunk facade name.
package K7;

public final class d7_2 {
    public static void b(Object result) {
        util.ResultUtils.throwOnFailure(result);
    }

    public static Object a(Throwable exception) {
        return util.ResultUtils.createFailure(exception);
    }
}
