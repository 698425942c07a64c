/*
 * Two-argument callback that forwards its node, constraints and composer to one of three
 * NodeContent passes, chosen by kind, with bits | 1 passed through K0.b_2.B.
 */
package app.ui.host;

public final class LayoutPassLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Node node;
    public final NodeConstraints constraints;
    public final int bits;

    public LayoutPassLambda(Node node, NodeConstraints constraints, int bits, int kind) {
        this.kind = kind;
        this.node = node;
        this.constraints = constraints;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        K0.o_2 composer = (K0.o_2) composerObject;
        ((Integer) changedObject).intValue();
        // Kind 0 runs firstPass and kind 1 runs secondPass. Every other value runs thirdPass. The
        // second argument is unboxed but not used.
        switch (kind) {
            case 0:
                // Setting bit 0 leaves the other bits alone; for example, bits 6 becomes 7 and
                // bits 7 stays 7.
                NodeContent.firstPass(node, constraints,
                        composer, K0.b_2.B(bits | 1));
                break;
            case 1:
                NodeContent.secondPass(node, constraints,
                        composer, K0.b_2.B(bits | 1));
                break;
            default:
                NodeContent.thirdPass(node, constraints, composer, K0.b_2.B(bits | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
