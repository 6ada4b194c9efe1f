package o;

import java.util.Locale;

/**
 * Names under which screens are reported to analytics (gaScreenName and page tracking).
 */
public enum ScreenName {
    STATEMENT_FILTER_ACTIVITY,
    FINGERPRINT_REGISTER,
    ITOKEN_APP_INFO,
    BAR_CODE_SUCCESS;

    public String getValue() {
        return name().toLowerCase(Locale.ROOT);
    }
}
