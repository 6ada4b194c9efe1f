package support

/**
 * The actions of the token screens that they hand to AnalyticsTracker.trackAction: each happens on the page
 * category of its screen, is filed under that category's name, and is labelled by its own name.
 */
enum class AnalyticsRequest(override val screen: AnalyticsCategory) : ActionAnalytics, ActionAnalytics.Category {
    CLICK_TOKEN_INSTALL(AnalyticsCategory.TOKEN_INSTALL);

    override val actionName: String
        get() = name

    override val category: ActionAnalytics.Category
        get() = this

    /** The category's value: the name of the screen's page category. */
    override val value: String
        get() = screen.name

    override val label: String
        get() = name
}
