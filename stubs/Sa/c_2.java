// Stand-in for kotlin's ContinuationImpl (internal to the stdlib) under its shrunk name.
package Sa;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation completion) { super(completion); }
}
