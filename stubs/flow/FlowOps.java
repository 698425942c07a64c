// Stand-in: kotlinx.coroutines.flow's first(), called with an explicit continuation.
package flow;

public final class FlowOps {
    public static Object first(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, continuation);
    }
}
