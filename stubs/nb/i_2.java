// Stand-in for kotlinx.coroutines.flow's FlowCollector under its shrunk name, whose emit the shrunk code also calls with an explicit continuation.
package nb;

public interface i_2 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    default Object emit(Object value, Object continuation) {
        return emit(value, (kotlin.coroutines.Continuation) continuation);
    }
}
