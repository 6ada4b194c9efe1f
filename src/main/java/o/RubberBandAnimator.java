package o;

/**
 * A fully qualified name of a declaration ("kotlin.suspend", "kotlin.internal.PlatformDependent"), as the
 * reflection layer keys its annotation lookups: segments of {@link TadaAnimator} joined by dots. Two names are
 * equal when their text is.
 */
public final class RubberBandAnimator {
    private final String fqName;

    public RubberBandAnimator(String fqName) {
        if (fqName == null) {
            throw new NullPointerException("fqName");
        }
        this.fqName = fqName;
    }

    /** The name of the declaration named {@code name} inside this one. */
    public RubberBandAnimator child(TadaAnimator name) {
        return new RubberBandAnimator(fqName.isEmpty() ? name.toString() : fqName + "." + name);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RubberBandAnimator && fqName.equals(((RubberBandAnimator) other).fqName));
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
