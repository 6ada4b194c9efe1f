/*
 * Holds placeholder tokens wrapped in braces, each passed through Pattern.quote so that the braces
 * and letters match literally when used as a regular expression, for example with
 * String.replaceAll.
 */
package support;

import java.util.regex.Pattern;

/**
 * Placeholder tokens quoted as literal regular expressions with
 * {@link Pattern#quote(java.lang.String)}.
 */
public final class PlaceholderTokens {

    public static final String ADID = Pattern.quote("{KADID}");
    public static final String SITE = Pattern.quote("{KSITE}");
    public static final String EVENT = Pattern.quote("{KEVENT}");
    public static final String TRANSACTION = Pattern.quote("{KTRANSACTION}");

    public static final String EMPTY_ONE = Pattern.quote("");
    public static final String EMPTY_TWO = Pattern.quote("");
}
