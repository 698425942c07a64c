// Stand-in for kotlin's COROUTINE_SUSPENDED marker under another readable name the code uses.
package intrinsics;

public final class SuspendSingletons { public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(); }
