package support;

import o.TextFormatter;

/**
 * Search filters: whether a field's text holds what the user typed, ignoring case and accents. A
 * missing text or query never matches.
 */
public final class TextMatcher {

    private TextMatcher() {
    }

    /** True when text holds query. */
    public static boolean contains(String text, String query) {
        if (text == null || query == null) {
            return false;
        }
        return simplify(text).contains(simplify(query));
    }

    /** True when the text of a listed item holds the search query. */
    public static boolean matches(String text, String query) {
        return contains(text, query);
    }

    private static String simplify(String value) {
        return TextFormatter.normalize(value);
    }
}
