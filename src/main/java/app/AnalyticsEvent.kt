package app

/**
 * The events that the token, exchange and registration screens and the Firebase tracker send. The
 * real event names are not in the tree: each event's name is its constant's name in snake case
 * (ScreenView is screen_view, as Firebase names a screen view).
 */
enum class AnalyticsEvent {
    COMPLETE_LETS_GO_CLICK,
    EXCHANGE_SUCESS,
    ITOKEN_CANCELED_PROCEED_TO_INSTALL,
    Interaction,
    ScreenView;

    /** The event's name as analytics gets it. */
    fun eventName(): String =
        name.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase()
}
