// Stand-in for kotlin's FunctionReferenceImpl under another shrunk name: the one class j_2.
package kotlin.jvm.internal;

public abstract class a_2 extends j_2 {
    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
