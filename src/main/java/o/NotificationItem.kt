package o

/**
 * One notification of the notification center's list (the items of NotificationList's data).
 * isNew marks one not read yet; kind tells its sort ("ENV" shows the new-notification marks);
 * the attachment, where present, holds the label shown as the line's date and a link.
 */
data class NotificationItem(
    val title: String? = null,
    val message: String? = null,
    val subtitle: String = "",
    val isNew: Boolean = false,
    val kind: String? = null,
    val attachment: Attachment? = null
) {

    data class Attachment(
        val label: String? = null,
        val url: String? = null
    )
}
