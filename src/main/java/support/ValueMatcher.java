package support;

/** A named matcher of int values (SizeConstant and o.IntPairMatcher are two): by one value, a value and an extra, or the first count values of an array. */
public abstract class ValueMatcher {

    private final String name;
    private final int ordinal;

    protected ValueMatcher(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }

    public final String name() {
        return this.name;
    }

    public final int ordinal() {
        return this.ordinal;
    }

    public abstract boolean matches(int candidate);

    public abstract boolean matches(int candidate, int extra);

    public abstract boolean matches(int[] candidates, int count);
}
