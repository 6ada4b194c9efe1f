package o;

/**
 * Argument checks of the generated components and the type helpers: each throws when its condition
 * fails and otherwise hands the checked value back.
 */
public final class Checks {

    private Checks() {
    }

    /** Returns reference; throws NullPointerException if it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Returns string; throws IllegalArgumentException if it is null or empty. */
    public static String checkNotEmpty(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        return string;
    }

    /** Returns reference; throws NullPointerException with message if it is null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Throws IllegalStateException naming the type if a builder's required value was not set. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** Whether a and b are both null or equal. */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** Throws NullPointerException naming what if value is null. */
    public static void check(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** Throws NullPointerException if the parameter named name is null. */
    public static void notNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
