/*
 * Implements the tracking callbacks by making one ScreenTracker.track call per callback, built
 * from the held profile's classification, convert, converted-to, navigation and loans values. The
 * applicationName passed is chosen by checking the profile's username against a fixed literal.
 */
package support

class TrackedScreenReturns(
        private val simulation: ScreenTracker,
        private val userHolder: PixInfoPerson,
) : TrackingCallbacks {
    private val trackedOwner =
            LazyProvider.create {
                userHolder.profile().username()
            }

    /**
     * The == comparison is case-sensitive, so the username must match the literal exactly.
     */
    private fun isItauCard() = username() == "ITAUCARD"

    /**
     * Casts the value from LazyProvider to String, which throws if the value is null or is not a
     * String.
     */
    fun username(): String = trackedOwner.get() as String

    /*
        Event
     */
    override fun sendEvent() {
        val creditCard = if (isItauCard()) {
            ""
        } else {
            ""
        }
        // Profile fields are read again on each call, so each event reports the profile as it is
        // when the event is sent.
        simulation.track(
                applicationName = creditCard,
                classification = userHolder.profile().classification(),
                convert = userHolder.profile().convert(),
                convertedto = userHolder.profile().convertedTo(),
                navigation = userHolder.profile().navigation(),
                loans = userHolder.profile().loans(),
        )
    }

    /*
        Error
     */
    override fun sendError() {
        val card = if (isItauCard()) "" else ""
        // Sends the same fields as sendEvent; only the callback that triggers it differs.
        simulation.track(
                applicationName = card,
                classification = userHolder.profile().classification(),
                convert = userHolder.profile().convert(),
                convertedto = userHolder.profile().convertedTo(),
                navigation = userHolder.profile().navigation(),
                loans = userHolder.profile().loans(),
        )
    }

    /*
        ScreenView
     */
    override fun sendScreenView() {
        val card = if (isItauCard()) "" else ""
        simulation.track(
                applicationName = card,
                classification = userHolder.profile().classification(),
                convert = userHolder.profile().convert(),
                convertedto = userHolder.profile().convertedTo(),
                navigation = userHolder.profile().navigation(),
                loans = userHolder.profile().loans(),
        )
    }
}
