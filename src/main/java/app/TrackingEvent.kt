package app

import java.util.Locale

/**
 * The Pix, welcome and e-mail screens' events that go to analytics. The real event names are not in
 * the tree: each event's name is its constant's name in lower case.
 */
enum class TrackingEvent {
    INSTANT_PAYMENT_CONFIRM_CONTINUE,
    INSTANT_PAYMENT_BALANCE_DIALOG,
    WELCOME_CONTINUE_CLICK,
    SETUP_OFFERS_CONFIRM_PIX,
    SETUP_OFFERS_CANCEL_PIX,
    CONFIRM_NEW_EMAIL_CLICK;

    val eventName: String = name.lowercase(Locale.ROOT)

    override fun toString(): String = eventName
}
