package o;

/**
 * Checks on texts that may be missing.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** True when text is missing or has no characters. */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
