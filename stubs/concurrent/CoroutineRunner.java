// Stand-in: kotlinx.coroutines' withTimeout and withContext, called with an explicit continuation (typed Object so Kotlin callers can pass it).
package concurrent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineRunner {
    public static Object withTimeout(long timeMillis, Function2 block, Object continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(timeMillis, block, (Continuation) continuation);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, (Continuation) continuation);
    }
}
