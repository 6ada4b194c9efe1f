package o;

/**
 * A qualified name not yet checked to be a safe one ({@link RubberBandAnimator}): segments of
 * {@link TadaAnimator} joined by dots. Two names are equal when their text is.
 */
public final class ShakeAnimator {
    private final String fqName;

    public ShakeAnimator(String fqName) {
        if (fqName == null) {
            throw new NullPointerException("fqName");
        }
        this.fqName = fqName;
    }

    /** The name of the declaration named {@code name} inside this one. */
    public ShakeAnimator child(TadaAnimator name) {
        return new ShakeAnimator(fqName.isEmpty() ? name.toString() : fqName + "." + name);
    }

    /** The same name as a safe qualified name. */
    public RubberBandAnimator toSafe() {
        return new RubberBandAnimator(fqName);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ShakeAnimator && fqName.equals(((ShakeAnimator) other).fqName));
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}
