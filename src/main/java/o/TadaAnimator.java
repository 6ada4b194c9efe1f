package o;

/**
 * A name of a declaration (a class, function or property), as the reflection layer keys its lookups:
 * two names are equal when their text is.
 */
public final class TadaAnimator {
    private final String name;

    private TadaAnimator(String name) {
        this.name = name;
    }

    public static TadaAnimator identifier(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        return new TadaAnimator(name);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TadaAnimator && name.equals(((TadaAnimator) other).name));
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
