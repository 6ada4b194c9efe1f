package common;

/** Pages that the screens track; BaseActivity.trackPage sends the constant's name as the screen name. */
public enum TrackingCategory {
    FIRST_ACCESS_ACCOUNT,
    FIRST_ACCESS_PAYMENT,
    FIRST_ACCESS_SHARE,
    PAYMENT_SCHEDULED_TRANSFER_CANCEL_VOUCHER,
    VOUCHER,
    VOUCHER_SUCCESS
}
