package o;

/** The null check of the generated providers: a provision may not hand back null. */
public final class ProvisionChecks {

    private ProvisionChecks() {
    }

    /** Returns reference; throws NullPointerException with message if it is null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
