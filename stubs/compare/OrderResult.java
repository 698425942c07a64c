// Stand-in for Guava's ComparisonChain base: the chain steps and the three shared results.
package compare;

import java.util.Comparator;

public abstract class OrderResult {
    public static final OrderResult EQUAL = new Ordered();
    public static final OrderResult LESS = new Unordered(-1);
    public static final OrderResult GREATER = new Unordered(1);

    public abstract int getValue();
    public abstract OrderResult compareInts(int compared, int other);
    public abstract OrderResult compareBooleans(boolean compared, boolean other);
    public abstract OrderResult compareBooleansReversed(boolean compared, boolean other);
    public abstract OrderResult compareWith(Object left, Object right, Comparator comparator);
}
