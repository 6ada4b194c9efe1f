package o;

/** Text shaped for the screen reader: codes read out character by character. */
public final class SpeechFormatter {

    private SpeechFormatter() {
    }

    /** The text with a space between its characters, so that a screen reader says each one. */
    public static String spell(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder spelled = new StringBuilder(text.length() * 2);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                continue;
            }
            if (spelled.length() > 0) {
                spelled.append(' ');
            }
            spelled.append(c);
        }
        return spelled.toString();
    }
}
