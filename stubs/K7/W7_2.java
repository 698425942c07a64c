// Stand-in for kotlin's intercepted() under its shrunk facade name.
package K7;

import kotlin.coroutines.Continuation;

public final class W7_2 {
    public static Continuation b(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
