package o;

import java.util.Locale;

/**
 * Names under which screens are reported to analytics (gaScreenName and page tracking).
 */
public enum ScreenName {
    STATEMENT_FILTER_ACTIVITY,
    FINGERPRINT_REGISTER,
    ITOKEN_APP_INFO,
    BAR_CODE_SUCCESS,
    SERVICE_ERROR_SCREEN,
    LOGIN_SHORTCUTS,
    FEEDBACK_ACKNOWLEDGMENT_ACTIVITY,
    VOUCHER_MAIL_CONFIRMATION_ACTIVITY,
    STATEMENT_BALANCE_DETAIL,
    LOGIN_USER_FRAGMENT,
    LOGIN_VIRTUAL_KEYBOARD_FRAGMENT;

    public String getValue() {
        return name().toLowerCase(Locale.ROOT);
    }
}
