package o;

public final class IntPairMatcher extends IntMatcher {
    final int firstValue;
    final int secondValue;

    IntPairMatcher(String name, int ordinal, int firstValue, int secondValue) {
        super(name, ordinal);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public boolean matchesSingle(int value) {
        return false;
    }

    @Override
    public boolean matches(int firstValue, int secondValue) {
        return firstValue == this.firstValue && secondValue == this.secondValue;
    }

    @Override
    public boolean matches(int[] values, int count) {
        return count == 2 && values[0] == firstValue && values[1] == secondValue;
    }
}
