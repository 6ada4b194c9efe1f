package common;

/** Pages that the screens track; BaseActivity.trackPage sends the constant's name as the screen name. */
public enum TrackingPage {
    PAYMENT_SCHEDULE_DETAIL,
    PAYMENT_SCHEDULED_TRANSFER_DETAIL,
    RECURRENT_SERVICE_ERROR,
    SHORTCUT_NOT_LOGGED,
    CANCEL_TERM_DDA;

    /** The name the page is tracked under: the constant's name. */
    public String getPageName() {
        return name();
    }
}
