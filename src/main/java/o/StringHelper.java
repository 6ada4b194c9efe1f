package o;

import support.TextChecks;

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

    /** True when text has something other than blanks, so a field for it is worth showing. */
    public static boolean hasContent(String text) {
        return TextChecks.hasText(text);
    }
}
