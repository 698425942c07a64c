// Stand-in for kotlinx.coroutines' awaitClose under its shrunk facade name, called with an explicit continuation.
package L7;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProducerScope;

public final class D4_2 {
    public static Object a(ProducerScope scope, Function0 block, Object continuation) {
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(scope, block, (kotlin.coroutines.Continuation) continuation);
    }
}
