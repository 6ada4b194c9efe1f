package support

/** The header of the logged screens: it shows a badge while the customer has unread notifications. */
interface NavigationHeader {
    fun setNotificationsBadgeVisible(visible: Boolean)
}
