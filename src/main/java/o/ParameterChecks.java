package o;

/** Null checks of parameters, naming the parameter that was null. */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    /** Throws NullPointerException naming the parameter name if value is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws NullPointerException naming the parameter name if value is null. */
    public static void requireNotNull(Object value, String name) {
        checkNotNull(value, name);
    }
}
