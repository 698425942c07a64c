/*
 * A result that is already settled: every compare method ignores its arguments and returns this
 * same object, so the stored value passes through unchanged.
 */
package compare;

import java.util.Comparator;

public final class Unordered extends OrderResult {
    /**
     * Reported by getValue and set once in the constructor.
     */
    public final int value;

    public Unordered(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final OrderResult compareInts(int compared, int other) {
        return this;
    }

    @Override
    public final OrderResult compareBooleans(boolean compared, boolean other) {
        return this;
    }

    @Override
    public final OrderResult compareBooleansReversed(boolean compared, boolean other) {
        return this;
    }

    @Override
    public final OrderResult compareWith(Object left, Object right, Comparator comparator) {
        return this;
    }
}
