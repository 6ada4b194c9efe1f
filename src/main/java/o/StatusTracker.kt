/*
 * Sends home screen analytics through the shared tracker: labelled events tagged with the home
 * screen and page name, plus a home page view.
 */
package o

/**
 * Balance tracking omits the category, so it reports under the CLICKED default.
 */
fun track(label: String, category: Analytics.Category = Analytics.Category.CLICKED) {
    AnalyticsTracker.shared.track(
        label,
        Analytics.Screen.HOME.value(),
        Analytics.PageName.HOME_PAGE_NAME.value(),
        category
    )
}

fun trackBalanceVisibility(visible: Boolean) {
    if (visible) {
        track(Analytics.Events.TRACK_ACTION_SHOW_BALANCE_ANALYTICS.value())
    } else {
        track(Analytics.Events.TRACK_ACTION_HIDE_BALANCE_ANALYTICS.value())
    }
}

fun trackHome() {
    // Sends only the page name and screen, with no label or category.
    AnalyticsTracker.shared.track(
        Analytics.PageName.HOME_PAGE_NAME.value(),
        Analytics.Screen.HOME.value()
    )
}
