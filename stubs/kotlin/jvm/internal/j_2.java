// Stand-in for kotlin's FunctionReferenceImpl under its shrunk name, with the argument order the code passes;
// a CallableReference, so that subclasses may name their own return type.
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;

public abstract class j_2 extends CallableReference {
    public final int arity;

    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    @Override
    protected KCallable computeReflected() {
        // Returns itself, where kotlin's FunctionReference asks Reflection for the KFunction.
        return this;
    }
}
