package o

/**
 * An entry of the products menu that the user's notification carries (its highlights, phones and
 * authentication lists): what the menu shows for it, where it leads and how it is tracked.
 */
class IMNotificationAuthenticationResult(
    private val id: Int? = null,
    private val code: String? = null,
    private var title: String? = null,
    private val icon: String? = null,
    private val link: String? = null,
    private val contentDescription: String? = null,
    private val accessibilityLabel: String? = null,
    private val analyticsLabel: String? = null,
    private val trackingName: String? = null,
    private val active: Boolean = false,
    private val highlighted: Boolean? = null,
    private val newLabel: NewLabel? = null,
    private val subItems: List<IMNotificationAuthenticationResult>? = null
) {

    fun id(): Int? = id

    fun code(): String? = code

    fun title(): String? = title

    /** Shows the entry under another name (the one the menu's own list gives it). */
    fun rename(name: String?) {
        title = name
    }

    fun icon(): String? = icon

    fun link(): String? = link

    fun contentDescription(): String? = contentDescription

    fun accessibilityLabel(): String? = accessibilityLabel

    fun analyticsLabel(): String? = analyticsLabel

    fun trackingName(): String? = trackingName

    fun active(): Boolean = active

    fun isHighlighted(): Boolean? = highlighted

    fun newLabel(): NewLabel? = newLabel

    fun subItems(): List<IMNotificationAuthenticationResult>? = subItems

    /** The "new" tag an entry may show beside its title. */
    class NewLabel(
        private val text: String? = null,
        private val visible: Boolean = false
    ) {
        fun text(): String? = text

        fun isVisible(): Boolean = visible
    }
}
