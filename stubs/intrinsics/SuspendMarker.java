// Stand-in: kotlin's COROUTINE_SUSPENDED marker under the readable name the code uses.
package intrinsics;

public final class SuspendMarker { public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(); }
