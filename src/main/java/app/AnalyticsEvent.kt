package app

/**
 * The events that the token, exchange, registration, card, login, geolocation and contact screens and the
 * Firebase tracker send. The real event names are not in the tree: each event's name is its constant's
 * name in snake case (ScreenView is screen_view, as Firebase names a screen view).
 */
enum class AnalyticsEvent {
    ACCEPT_GEOLOCATION,
    ALMOST_THERE_CONTINUE_CLICK,
    CARD_CLICK_LMIIT_INCREASE,
    CARD_DASHBOARD_CLICK_ITEM_MENU,
    CLOSE_CLICK_BUTTON,
    COMPLETE_LETS_GO_CLICK,
    DENY_GEOLOCATION,
    EXCHANGE_SUCESS,
    FIRST_ACCESS_CONTINUE_CLICK,
    INSTANT_PAYMENT_CAMERA_SAMSUNG,
    INSTANT_PAYMENT_QRCODE_ERROR,
    ITOKEN_CANCELED_PROCEED_TO_INSTALL,
    ITOKEN_TRANSFER_INSTALL_WITHOUT_TOKEN,
    MOBILE_NUMBER_CHANGE_CLICK,
    SEND_SMS_RETRY_CODE_CLICK,
    VALIDATE_SMS_PASSWORD_CONFIRM_CLICK,
    SETUP_OFFERS_CONFIRM_PROTECTED_CARD,
    SETUP_OFFERS_CANCEL_PROTECTED_CARD,
    Interaction,
    ScreenView;

    /** The event's name as analytics gets it. */
    fun eventName(): String =
        name.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
}
