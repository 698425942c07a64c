// Stand-in: kotlinx.coroutines.flow's first(), called with an explicit continuation (typed Object so Kotlin callers can pass it).
package flow;

public final class FlowOps {
    public static Object first(kotlinx.coroutines.flow.Flow flow, Object continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, (kotlin.coroutines.Continuation) continuation);
    }
}
