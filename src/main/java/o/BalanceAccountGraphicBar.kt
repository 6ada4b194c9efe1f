/*
 * Implements the PelnoDexTracker callbacks by sending one card-on-file tracking event to
 * EventTracker for the continue click, failed registration and loaded card list.
 */
package o

class BalanceAccountGraphicBar : PelnoDexTracker {
    override fun onContinueClicked() {
        EventTracker.track(TrackingEvent.CARD_ON_FILE_CONTINUE_BUTTON_CLICKED)
    }

    override fun onRegistrationFailed() {
        EventTracker.track(TrackingEvent.CARD_ON_FILE_REGISTRATION_FAILED)
    }

    override fun onCardListLoaded() {
        EventTracker.track(TrackingEvent.CARD_ON_FILE_CARD_LIST_SCREEN_LOADED)
    }
}
