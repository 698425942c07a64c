/*
 * Wraps an upstream Flow so that collecting it sends each upstream value into a FlowMapper built
 * around the downstream collector. caseIndex only selects the integer mode given to FlowMapper;
 * SizedLayout.size uses case 1.
 */
package app.image;

import app.service.notification.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

/**
 * Flow view over {@code upstream}; collect wraps the collector in a FlowMapper
 * whose mode depends on caseIndex.
 */
public final class CollectingFlow implements Flow {
    /**
     * Final and read on each collect call, so a given instance passes the same mode to FlowMapper
     * every time.
     */
    public final int caseIndex;
    /**
     * Collected once per collect call, with a new FlowMapper created for each collection.
     */
    public final Flow upstream;

    public CollectingFlow(Flow upstream, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj;
        // Case to mode: 0 gives 3, 1 gives 4, 2 gives 6, and any other index, negatives included,
        // gives 7.
        switch (caseIndex) {
            case 0: {
                FlowMapper mapper = new FlowMapper(collector, 3);
                obj = upstream.collect(mapper, continuation);
                // A suspension marker must be handed back unchanged so the caller suspends. Any
                // other result means upstream finished, and Unit is returned.
                if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                break;
            }
            case 1: {
                FlowMapper mapper = new FlowMapper(collector, 4);
                obj = upstream.collect(mapper, continuation);
                if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                break;
            }
            case 2: {
                FlowMapper mapper = new FlowMapper(collector, 6);
                obj = upstream.collect(mapper, continuation);
                if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                break;
            }
            default: {
                FlowMapper mapper = new FlowMapper(collector, 7);
                obj = upstream.collect(mapper, continuation);
                if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return obj;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
