/*
 * Formats a field value with two patterns. A value that fully matches validPattern is returned as
 * is; otherwise it must fully match formatPattern and is rewritten with the replacement string.
 * Anything else is rejected with IllegalArgumentException.
 */
package o;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RegexValueFormatter implements com.cyvaren.mobile.sdk.formatting.FieldValueFormatter {

    private final Pattern validPattern;
    private final String replacement;
    private final Pattern formatPattern;
    private final String fallback;

    RegexValueFormatter(Pattern validPattern, String replacement, Pattern formatPattern, String fallback) {
        this.validPattern = validPattern;
        this.replacement = replacement;
        this.formatPattern = formatPattern;
        this.fallback = fallback;
    }

    @Override
    public final String format(String value) throws IllegalArgumentException {
        if (value == null) {
            throw new IllegalArgumentException("Value may not be null.");
        }
        final Matcher validMatcher = validPattern.matcher(value);
        final boolean lenient = !validMatcher.matches();
        if (!lenient) {
            return value;
        }
        return applyReplacement(formatPattern.matcher(value), replacement);
    }

    private String applyReplacement(Matcher matcher, String replacement) {
        if (matcher.matches()) {
            // Group references such as $1 in replacement draw on formatPattern's groups.
            return matcher.replaceAll(replacement);
        }

        throw new IllegalArgumentException("Valor não está formatado propriamente.");
    }

}
