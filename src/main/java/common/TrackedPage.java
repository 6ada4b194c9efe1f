package common;

/** Pages of first access, token errors and my-finances settings; BaseActivity.trackPage sends the constant's name as the screen name. */
public enum TrackedPage {
    FIRST_ACCESS_PHONE,
    FIRST_ACCESS_ITOKEN,
    FIRST_ACCESS_ITOKEN_MORE,
    TOKEN_ERROR_NOT_VALIDATED,
    TOKEN_ERROR_OTHER_DEVICE,
    TOKEN_ERROR_NOT_INSTALL,
    TOKEN_ERROR_GENERIC,
    MY_FINANCES_CONFIG
}
