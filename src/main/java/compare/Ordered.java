/*
 * A comparison step that really compares: each compare method reduces its result to a sign, and
 * fromSign turns that sign into OrderResult.LESS, EQUAL or GREATER.
 */
package compare;

import java.util.Comparator;

public final class Ordered extends OrderResult {
    /**
     * Only the sign matters: -7 and -1 both give LESS, 0 gives EQUAL.
     */
    public static OrderResult fromSign(int value) {
        if (value < 0) {
            return OrderResult.LESS;
        }
        if (value > 0) {
            return OrderResult.GREATER;
        }
        return OrderResult.EQUAL;
    }

    @Override
    public final int getValue() {
        return 0;
    }

    @Override
    public final OrderResult compareInts(int compared, int other) {
        return fromSign(Integer.compare(compared, other));
    }

    @Override
    public final OrderResult compareBooleans(boolean compared, boolean other) {
        return fromSign(Boolean.compare(compared, other));
    }

    @Override
    public final OrderResult compareBooleansReversed(boolean compared, boolean other) {
        // The arguments are swapped, so compareBooleansReversed(true, false) yields LESS where
        // compareBooleans(true, false) yields GREATER.
        return fromSign(Boolean.compare(other, compared));
    }

    @Override
    public final OrderResult compareWith(Object left, Object right, Comparator comparator) {
        return fromSign(comparator.compare(left, right));
    }
}
