package support;

/**
 * Small checks and fixes on texts that may be missing.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /** True when text has something other than blanks (as TextChecks.hasText). */
    public static boolean hasText(String text) {
        return TextChecks.hasText(text);
    }

    /** text preceded by as many padChar as needed to make it length characters long. */
    public static String padStart(String text, int length, char padChar) {
        StringBuilder padded = new StringBuilder(length);
        for (int i = text.length(); i < length; i++) {
            padded.append(padChar);
        }
        return padded.append(text).toString();
    }
}
