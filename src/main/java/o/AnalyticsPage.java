package o;

import java.util.Locale;

/**
 * The pages of login, card dashboard and contact flows that report their name to analytics.
 * The real names are not in the tree: each one's name is its constant's name in lower case.
 */
public enum AnalyticsPage {
    FIRST_ACCESS_ALIAS,
    SUCCESS_STATUS_PHONE_PAGE,
    SUCCESS_STATUS_CHAT_PAGE,
    ERROR_STATUS_PHONE_PAGE,
    ERROR_STATUS_CHAT_PAGE,
    PASS_LOGIN,
    FINGERPRINT_TOUCH_TO_ACCESS,
    FINGERPRINT_READ_UNAVAILABLE,
    CHANGE_ACC;

    private final String screenName;

    AnalyticsPage() {
        this.screenName = name().toLowerCase(Locale.ROOT);
    }

    public String getScreenName() {
        return screenName;
    }

    @Override
    public String toString() {
        return screenName;
    }
}
