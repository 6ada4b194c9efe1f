package o;

import java.util.Locale;

/**
 * The screens of password recovery, token offer, purchases and personal data that report their name to analytics.
 * The real names are not in the tree: each one's name is its constant's name in lower case.
 */
public enum AnalyticsScreen {
    NOT_CARD,
    RECOVERY_ERROR,
    SCREEN_LIST_CARD,
    RECOVERY_PASSWORD_SCREEN,
    ITOKEN_LOGON_OFFER_LOCK_SMITH_WHY_USE,
    UNPROCESSED_PURCHASE,
    PERSONAL_DATA;

    private final String screenName;

    AnalyticsScreen() {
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
