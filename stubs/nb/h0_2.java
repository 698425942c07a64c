// Stand-in for kotlinx.coroutines.flow's SharedFlowImpl under its shrunk name: l is its collect, called with an explicit continuation; d ends a subscription, which keeps nothing here.
package nb;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class h0_2 {
    public void d(Object cause) {
    }

    public static Object l(Flow flow, FlowCollector collector, Object continuation) {
        return flow.collect(collector, (kotlin.coroutines.Continuation) continuation);
    }
}
