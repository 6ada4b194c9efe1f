package o;

/** A named matcher of int values (IntPairMatcher is one): by a single value, a pair, or the first count values of an array. */
public abstract class IntMatcher {

    private final String name;
    private final int ordinal;

    protected IntMatcher(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public final String name() {
        return this.name;
    }

    public final int ordinal() {
        return this.ordinal;
    }

    public abstract boolean matchesSingle(int value);

    public abstract boolean matches(int firstValue, int secondValue);

    public abstract boolean matches(int[] values, int count);
}
