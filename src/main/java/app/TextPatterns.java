package app;

import java.util.regex.Pattern;

/** Patterns shared by the document validators. */
public final class TextPatterns {

    private TextPatterns() {
    }

    public static final class Masks {
        /** Any character that is not a digit; replacing its matches with "" leaves only the digits. */
        public static final Pattern NON_DIGIT = Pattern.compile("\\D");

        private Masks() {
        }
    }
}
