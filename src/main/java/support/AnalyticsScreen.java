package support;

import java.util.Locale;

/**
 * The screens that report their name to analytics. The real page names are not in the tree: each
 * screen's name is its constant's name in lower case.
 */
public enum AnalyticsScreen {
    MY_FORMALIZATIONS,
    MY_FORMALIZATIONS_EMPTY,
    MY_FORMALIZATIONS_ERROR,
    ITOKEN_SMS_INFO,
    BAR_CODE_RECEIPT,
    PAYMENT_DETAIL_RECEIPT,
    MULTIUSER_ITOKEN_QUESTIONS,
    ITOKEN_CANCELED_WITH_SUCCESS,
    HELP_CONTEXTUALIZED_ANSWER,
    GENERIC_ERROR,
    NOT_CARD,
    RECOVERY_ERROR,
    SCREEN_LIST_CARD,
    RECOVERY_PASSWORD_SCREEN,
    ITOKEN_LOGON_OFFER_LOCK_SMITH_WHY_USE,
    UNPROCESSED_PURCHASE,
    PERSONAL_DATA,
    FIRST_ACCESS_ALIAS,
    SUCCESS_STATUS_PHONE_PAGE,
    SUCCESS_STATUS_CHAT_PAGE,
    ERROR_STATUS_PHONE_PAGE,
    ERROR_STATUS_CHAT_PAGE,
    PASS_LOGIN,
    FINGERPRINT_TOUCH_TO_ACCESS,
    FINGERPRINT_READ_UNAVAILABLE,
    CHANGE_ACC,
    EXCHANGE_BENEFICIARIES_ADD,
    PAYMENT_SCHEDULED_TRANSFER_CANCEL_SUCCESSFUL,
    PAYMENT_SCHEDULE_CANCEL_SUCCESSFUL,
    AUTOMATIC_PAYMENT_RECEIPT_SUSPEND,
    PAYMENT_CALENDAR,
    HOME_NOT_LOGGED,
    CHOOSE_NAME;

    private final String screenName;

    AnalyticsScreen() {
        this.screenName = name().toLowerCase(Locale.ROOT);
    }

    public String getScreenName() {
        return screenName;
    }

    public String getName() {
        return screenName;
    }

    @Override
    public String toString() {
        return screenName;
    }
}
