package support;

import java.util.regex.Pattern;

/** Patterns that the mask watchers apply to typed text. */
public final class InputPatterns {

    private InputPatterns() {
    }

    /** Built on first use. */
    public static final class Holder {
        /** Everything that is not a letter or a digit: the mask's literals, which the watcher strips before masking again. */
        public static final Pattern STRIPPED_CHARS = Pattern.compile("[^\\p{L}\\p{Nd}]");

        private Holder() {
        }
    }
}
