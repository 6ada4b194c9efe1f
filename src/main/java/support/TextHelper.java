package support;

/**
 * Small fixes on texts.
 */
public final class TextHelper {

    private TextHelper() {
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
