/*
 * Sends one tracking event for the given id and action, using a fixed page category and the
 * `SEARCH` identifier.
 */
package o

public object ExpandableCardView_ {

    @JvmStatic
    public fun Data(id: Int, action: String) {
        val trackerDispatcher: TrackerDispatcher = TrackerDispatcher.CardSelected
        val category: String = LikertView_.PasswordRecovery.PRODUCTS_MENU_PAGE_NAME.GradientCard1()
        val appIdentifier: LikertView_.GradientDnsDTO = LikertView_.GradientDnsDTO.SEARCH
        // The numeric id is passed to the dispatcher as a string.
        trackerDispatcher.CardSelected(id.toString(), action, category, appIdentifier)
    }
}
