package app;

/**
 * Precondition checks of the network and tracing code: each throws when its condition fails and
 * otherwise hands the checked value back.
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

    /** Returns reference; throws NullPointerException with message if it is null. */
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Returns reference; throws NullPointerException naming the value name if it is null. */
    public static <T> T checkNotNullNamed(T reference, String name) {
        if (reference == null) {
            throw new NullPointerException(name + " can not be null");
        }
        return reference;
    }

    /** Throws IllegalArgumentException if expression is false. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalArgumentException with template filled with args if expression is false. */
    public static void checkArgumentFormat(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }
}
