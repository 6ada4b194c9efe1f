/*
 * Matches input against a fixed pair of ints: a single value never matches, and an array matches
 * only when its count is exactly two and the entries equal the pair in order.
 */
package o;

import support.ValueMatcher;

public final class IntPairMatcher extends ValueMatcher {
    final int firstValue;
    final int secondValue;

    IntPairMatcher(String name, int ordinal, int firstValue, int secondValue) {
        super(name, ordinal);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public boolean matches(int value) {
        return false;
    }

    @Override
    public boolean matches(int firstValue, int secondValue) {
        return firstValue == this.firstValue && secondValue == this.secondValue;
    }

    @Override
    public boolean matches(int[] values, int count) {
        // Entries past count are ignored, e.g. {3,5,9} with count 2 matches the pair (3,5).
        return count == 2 && values[0] == firstValue && values[1] == secondValue;
    }
}
