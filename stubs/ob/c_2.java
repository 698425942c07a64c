// Stand-in for kotlinx.coroutines.flow's combineInternal (internal) under its shrunk facade name.
package ob;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class c_2 {
    public static Object a(Function0 arrayFactory, Function3 transform, FlowCollector collector, Flow[] flows, Continuation continuation) {
        return kotlinx.coroutines.flow.internal.CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
