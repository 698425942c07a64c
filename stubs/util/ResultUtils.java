// Stand-in: kotlin.ResultKt's throwOnFailure and createFailure under the readable name the code uses.
package util;

public final class ResultUtils {
    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static Object createFailure(Throwable exception) { return kotlin.ResultKt.createFailure(exception); }
}
