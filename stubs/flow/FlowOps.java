// Stand-in: kotlinx.coroutines.flow's first(), Flow.collect and ReceiveChannel.receive, called with an explicit continuation (typed Object so Kotlin callers can pass it).
package flow;

public final class FlowOps {
    public static Object first(kotlinx.coroutines.flow.Flow flow, Object continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, (kotlin.coroutines.Continuation) continuation);
    }

    public static Object receive(kotlinx.coroutines.channels.ReceiveChannel channel, Object continuation) {
        return channel.receive((kotlin.coroutines.Continuation) continuation);
    }

    public static Object collect(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.flow.FlowCollector collector, Object continuation) {
        return flow.collect(collector, (kotlin.coroutines.Continuation) continuation);
    }
}
